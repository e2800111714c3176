/*
 * Binds view type 4 rows of the course list as plain text lines, showing only each entity's name
 * in the layout's text view; the type number routes these rows here instead of to the module
 * provider.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

public class AssignTextProvider extends BaseItemProvider<CourseEntitys> {
    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text_provider;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CourseEntitys courseEntity) {
        baseViewHolder.setText(R.id.id_tv_text,courseEntity.getEname());
    }
}
