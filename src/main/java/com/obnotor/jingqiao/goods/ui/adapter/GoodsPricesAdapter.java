/*
 * Binds the purchasable durations of a software suite as price cards that the user picks one at a
 * time. convert formats the duration, total price and per-unit price, then draws the selected or
 * unselected style from each bean's select flag. selectItem is the only method here that changes
 * those flags: it clears every flag before setting one. hasSelect and getSelectItem read the flags
 * back, for example to find the card the user chose.
 */
package com.obnotor.jingqiao.goods.ui.adapter;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.goods.entity.GoodsListEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GoodsPricesAdapter extends BaseQuickAdapter<GoodsListEntity.SoftwareSuiteBean, BaseViewHolder> {

    public GoodsPricesAdapter(List<GoodsListEntity.SoftwareSuiteBean> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GoodsListEntity.SoftwareSuiteBean softwareSuiteBean) {

        RelativeLayout relativeLayout = baseViewHolder.getView(R.id.rl_root);
        AppCompatCheckBox appCompatCheckBox = baseViewHolder.getView(R.id.mcheckbox);
        try {
            String unit = softwareSuiteBean.getUnit();
            // Maps the unit codes d, m and y to 日, 月 and 年. Any other code is shown as it stands,
            // and a null unit throws inside the try, so that row's text is left unset.
            if(unit.equals("d")) unit="日";
            else if(unit.equals("m"))unit="月";
            else if(unit.equals("y"))unit="年";
            baseViewHolder.setText(R.id.tv_count,"学"+softwareSuiteBean.getDuration()+unit);
            baseViewHolder.setText(R.id.tv_money,"¥"+softwareSuiteBean.getPrice());

            // The price string is parsed as a float and truncated toward zero before dividing. For
            // example, price "99.9", duration 3 and unit "m" give "学3月", "¥99.9" and "33/月".
            int price = (int) Float.parseFloat(softwareSuiteBean.getPrice());

            // This is integer division. A duration of 0 throws ArithmeticException, which is
            // caught, so tv_single keeps whatever text the row had before.
            baseViewHolder.setText(R.id.tv_single,price/softwareSuiteBean.getDuration()+"/"+unit);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The selection style is applied outside the try, so the card and checkbox match the
        // select flag even when the text formatting failed.
        if(softwareSuiteBean.isSelect()){
            relativeLayout.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_red_storke_5));
            appCompatCheckBox.setChecked(true);
        }else{
            relativeLayout.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_rectangle_with_stroke_5dp));
            appCompatCheckBox.setChecked(false);
        }

    }

    /**
     * Leaves at most one bean selected. An out-of-range position throws only after every flag is
     * cleared, leaving nothing selected. notifyDataSetChanged redraws every row so the old card
     * loses its style.
     */
    public void selectItem(int position) {
        for (GoodsListEntity.SoftwareSuiteBean item : getData()) {
            item.setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * Returns true as soon as it finds the first selected bean. An empty list gives false.
     */
    public boolean hasSelect() {
        for (GoodsListEntity.SoftwareSuiteBean item : getData()) {
            if(item.isSelect())return true;
        }
        return false;
    }

    /**
     * Returns the first selected bean, or null when none is selected or the list is empty, so
     * callers must check for null.
     */
    public GoodsListEntity.SoftwareSuiteBean getSelectItem() {
        for (GoodsListEntity.SoftwareSuiteBean item : getData()) {
            if(item.isSelect()){
                return item;
            }
        }
        return null;
    }
}
