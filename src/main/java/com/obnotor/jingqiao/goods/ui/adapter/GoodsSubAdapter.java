/*
 * Draws GoodsListEntity items as pill-shaped category tabs from item_tabs, each showing the
 * entity's title. Only one tab is meant to be highlighted: selectItem clears every select flag,
 * sets the chosen one and redraws the list, and convert then paints each tab from its flag.
 */
package com.obnotor.jingqiao.goods.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.goods.entity.GoodsListEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GoodsSubAdapter extends BaseQuickAdapter<GoodsListEntity, BaseViewHolder> {

    public GoodsSubAdapter( @Nullable List<GoodsListEntity> data) {
        super(R.layout.item_tabs,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GoodsListEntity goodsListEntity) {
        TextView textView = baseViewHolder.getView(R.id.tv_tabs);
        textView.setText(goodsListEntity.getTitleName());

        // A selected tab gets white text on the red circle drawable, and every other tab gets gray
        // text on the white one.
        if(goodsListEntity.isSelect()){
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_red_circle));
        }else{
            textView.setTextColor(getContext().getResources().getColor(R.color.public_color_gray_999999));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_circle));
        }

    }

    /**
     * An invalid position throws after all flags are already cleared, so no tab is highlighted.
     */
    public void selectItem(int position) {
        for (GoodsListEntity item  : getData()) {
            item.setSelect(false);
        }
        getData().get(position).setSelect(true);

        notifyDataSetChanged();
    }
}
