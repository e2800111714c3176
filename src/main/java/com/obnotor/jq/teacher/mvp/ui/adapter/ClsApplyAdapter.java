/*
 * Binds each application entry to an item_cls_apply row with its content, a line joining class
 * name and applicant name, and its time. Taps on btn_invert go to the adapter's child-click
 * listener.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.ClsApplyEntity;

import java.util.List;

/**
 * 申请相关
 */
public class ClsApplyAdapter extends BaseQuickAdapter<ClsApplyEntity, BaseViewHolder> {

    public ClsApplyAdapter(List<ClsApplyEntity> data) {
        super(R.layout.item_cls_apply, data);
        addChildClickViewIds(R.id.btn_invert);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClsApplyEntity item) {
        holder.setText(R.id.tv_content1, item.getContent());
        // When the class name is null the whole second line is blank, even if an applicant name
        // exists. Otherwise the two are joined by a tab, so class "A" and applicant "B" show as
        // "A\tB".
        holder.setText(R.id.tv_content2,
                item.getClassName() == null ? "" : item.getClassName() + "\t" + item.getApplyName());

        holder.setText(R.id.tv_time, item.getDateTime());
    }
}
