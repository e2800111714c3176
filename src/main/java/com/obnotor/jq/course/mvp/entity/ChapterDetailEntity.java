/*
 * Read-only comment record with reviewer name, creation time and comment text, all strings with
 * getters and no setters.
 */
package com.obnotor.jq.course.mvp.entity;

/**
 * A comment of read/coursewareCommentary/list.
 */
public class ChapterDetailEntity {

    private String reviewersName;
    private String createTime;
    private String comment;

    public String getReviewersName() {
        return reviewersName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getComment() {
        return comment;
    }
}
