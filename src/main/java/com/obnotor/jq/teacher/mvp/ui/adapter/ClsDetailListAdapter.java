/*
 * Binds each member entity to an item_cls_detail_list row showing name and phone, with btn_invert
 * registered so its taps reach the adapter's child-click listener.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.ClsGroupEntity;

import java.util.List;

/**
 * 班级详情 -- 班级成员列表
 */
@Deprecated
public class ClsDetailListAdapter extends BaseQuickAdapter<ClsGroupEntity, BaseViewHolder> {

    public ClsDetailListAdapter(List<ClsGroupEntity> data) {
        super(R.layout.item_cls_detail_list, data);

        addChildClickViewIds(R.id.btn_invert);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClsGroupEntity item) {
        // The same name fills both the head view and the first content line.
        holder.setText(R.id.tv_head, item.getName());
        holder.setText(R.id.tv_content1, item.getName());
        holder.setText(R.id.tv_content2, item.getPhone());
    }
}
