/*
 * Binds a sectioned grid of grade choices. Header rows use item_grade_hedad and show a text label.
 * Normal rows use item_grade_node and show a grade name, colored by the row's select flag. The
 * adapter only reads the selection; GradeDialog changes it and refreshes the list.
 */
package com.obnotor.jingqiao.app.mvp.ui.view.grade;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.app.R;

import java.util.List;

public class GradeAdapter extends BaseSectionQuickAdapter<GradeSection, BaseViewHolder> {

    public GradeAdapter(List<GradeSection> data) {
        super(R.layout.item_grade_hedad, data);
        setNormalLayout(R.layout.item_grade_node);
    }

    @Override
    protected void convertHeader(BaseViewHolder baseViewHolder, GradeSection gradeSection) {
        // The label is set only when the header holds a String; for any other object it is left
        // unchanged.
        if (gradeSection.getObject() instanceof String) {
            baseViewHolder.setText(R.id.tv_head, (String) gradeSection.getObject());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GradeSection o) {
        TextView tv_val = baseViewHolder.findView(R.id.tv_name);
        // Normal rows must hold a GradeItemEntity, or this cast throws ClassCastException.
        GradeItemEntity entity = (GradeItemEntity) o.getObject();
        tv_val.setText(entity.getName());
        // A selected row gets white text on the green background, and every other row gets black
        // text on the white one.
        if (o.isSelect()) {
            tv_val.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_val.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_green_rectangle_with_stroke_5dp));
        } else {
            tv_val.setTextColor(getContext().getResources().getColor(R.color.black));
            tv_val.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_rectangle_with_stroke_5dp));
        }
    }
}
