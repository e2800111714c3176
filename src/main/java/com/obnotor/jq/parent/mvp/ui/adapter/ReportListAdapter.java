/*
 * Binds each StudentTaskListBean from a ReportEntity to one item_report_list row. A label is
 * chosen from the numeric subject type. The task name and student name are shown as plain text.
 * The subject content is rendered as HTML. A fixed drawable thumbnail is loaded at 100x80dp.
 */
package com.obnotor.jq.parent.mvp.ui.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.parent.mvp.entity.ReportEntity;

import java.util.List;

public class ReportListAdapter extends  BaseQuickAdapter<ReportEntity.StudentTaskListBean,BaseViewHolder> {

    public ReportListAdapter(List<ReportEntity.StudentTaskListBean> list) {
        super(R.layout.item_report_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportEntity.StudentTaskListBean item) {
        final AppCompatImageView imageView = helper.getView(R.id.id_img_ic);

        //说明是选择题
        if (item.getSubjectType()==1){
            // Subject type 1 gets the multiple-choice label.
            helper.setText(R.id.id_title1,"选择题");
        }
        else if (item.getSubjectType()==2){
            // Subject type 2 gets the fill-in-the-blank label.
            helper.setText(R.id.id_title1,"填空题");
        }
        else {
            // Any other type, such as 0 or 3, clears the label, so a recycled row never shows the
            // previous item's label.
            helper.setText(R.id.id_title1,"");
        }

        helper.setText(R.id.id_tv_taskName,item.getTaskName());

        final TextView mTextView = helper.getView(R.id.id_tv_subjectContent);
        // Html.fromHtml turns the markup in the subject content into styled text, so tags are
        // rendered rather than shown literally.
        mTextView.setText(Html.fromHtml(item.getSubjectContent()));
        helper.setText(R.id.id_tv_stname,item.getStuName());
        // The same drawable is loaded for every item. At density 2 it is decoded to 200x160px and
        // cropped to fill.
        Glide.with(getContext())
                .load(R.drawable.bg_zuoyejiexi)
                .centerCrop()
                .error(R.drawable.pic_error)
                .override(SizeUtils.dp2px(100), SizeUtils.dp2px(80))
                .into(imageView);
    }
}
