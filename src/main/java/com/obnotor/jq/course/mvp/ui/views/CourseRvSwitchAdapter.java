/*
 * Binds each CourseEntitys item to a single name cell in the switch grids, choosing the label
 * field by the item's type and styling the cell by its selection flag.
 */
package com.obnotor.jq.course.mvp.ui.views;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.List;

public class CourseRvSwitchAdapter extends BaseQuickAdapter<CourseEntitys, BaseViewHolder> {

    public CourseRvSwitchAdapter(List<CourseEntitys> dataList) {
        super(R.layout.item_glide_node, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseEntitys courseEntitys) {
        TextView tvName = holder.findView(R.id.tv_name);
        // Items typed "edition" are labelled by their version name; every other type uses
        // getEname.
        if (courseEntitys.getTypename().equals("edition")) {
            tvName.setText(courseEntitys.getVersionName());
        } else {
            tvName.setText(courseEntitys.getEname());
        }
        // The selected item gets white text on the green background and unselected items get black
        // text on white, so callers must toggle isSelect and notify the adapter to restyle.
        if (courseEntitys.isSelect()) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            tvName.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_green_rectangle_with_stroke_5dp));
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            tvName.setBackground(getContext().getResources().
                    getDrawable(R.drawable.public_bg_white_rectangle_with_stroke_5dp));
        }

    }
}
