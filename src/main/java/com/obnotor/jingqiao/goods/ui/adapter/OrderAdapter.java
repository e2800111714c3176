/*
 * Fills order history rows from item_order with the order info, creation time, order id, amount
 * paid and end time. It also registers the copy-order view for child clicks, which the owning
 * fragment handles.
 */
package com.obnotor.jingqiao.goods.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.goods.entity.OrderEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    public OrderAdapter(List<OrderEntity> data) {
        super(R.layout.item_order, data);

        // Without this registration, taps on tv_copy_order would never reach the
        // OnItemChildClickListener set in OrderFragment.
        addChildClickViewIds(R.id.tv_copy_order);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderEntity orderEntity) {
        // Concatenating with "" turns each value into text, so a null field is shown as the word
        // "null" instead of throwing.
        baseViewHolder.setText(R.id.tv_title,""+orderEntity.getOrderInfo());
        baseViewHolder.setText(R.id.tv_startTime,""+orderEntity.getCreateTime());
        baseViewHolder.setText(R.id.tv_order_num,""+orderEntity.getOrderId());
        baseViewHolder.setText(R.id.tv_real_num,"¥"+orderEntity.getPayment());
        baseViewHolder.setText(R.id.tv_endtime,""+orderEntity.getEndTime());
    }
}
