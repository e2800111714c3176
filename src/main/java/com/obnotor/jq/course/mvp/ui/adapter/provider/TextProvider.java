/*
 * Shows a course item of view type 4 as a single text line holding its ename.
 */
package com.obnotor.jq.course.mvp.ui.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

/**
 * 描述: 文本布局
 */
public class TextProvider extends BaseItemProvider<CourseEntitys> {

    @Override
    public int getLayoutId() {
        return R.layout.item_text_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseEntitys data) {
        helper.setText(R.id.id_tv_text, data.getEname());
    }

    @Override
    public int getItemViewType() {
        // Must equal the item type of the entities this provider is meant to draw.
        return 4;
    }
}
