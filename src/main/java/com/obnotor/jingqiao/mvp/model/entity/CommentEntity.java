package com.obnotor.jingqiao.mvp.model.entity;

/**
 * A comment of read/myHomePage/commentList: a CollectionSubEntity with the comment text.
 */
public class CommentEntity extends CollectionSubEntity {

    private String comment;

    public String getComment() {
        return comment;
    }
}
