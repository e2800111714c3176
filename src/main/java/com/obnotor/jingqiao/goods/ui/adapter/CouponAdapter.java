/*
 * Shows the coupon list: each CouponEntity passed to the constructor gets one RecyclerView row
 * inflated from item_coupon, and BaseQuickAdapter calls convert once for each row it binds.
 */
package com.obnotor.jingqiao.goods.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.goods.entity.CouponEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {

    /**
     * The list is handed straight to BaseQuickAdapter as its data, so later changes to it appear
     * after the adapter is notified.
     */
    public CouponAdapter(List<CouponEntity> couponEntities) {
        super(R.layout.item_coupon,couponEntities);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CouponEntity couponEntity) {


    }
}
