/*
 * Binds chapter review entries into a list: each row uses the item_chapter_rv layout and shows the
 * reviewer's name, creation time and comment text taken from a ChapterDetailEntity.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.ChapterDetailEntity;

import java.util.List;

public class ChapterDetailAdapter extends BaseQuickAdapter<ChapterDetailEntity, BaseViewHolder> {
    public ChapterDetailAdapter(List<ChapterDetailEntity> data) {
        super(R.layout.item_chapter_rv, data); // 设置布局id
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterDetailEntity item) {
        // The setters chain on the holder, so all three text views are filled on every bind and
        // overwrite values left in a recycled row.
        helper.setText(R.id.id_tv_name, item.getReviewersName())  // 设置name
                .setText(R.id.id_tv_time, item.getCreateTime()) // 设置创建时间
                .setText(R.id.id_tv_comment, item.getComment()); // 设置评论内容

    }


}
