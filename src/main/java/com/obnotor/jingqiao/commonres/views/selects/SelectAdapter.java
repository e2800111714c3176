/*
 * Binds a list of SelectEntity items to rows that each show a name and a checkbox.
 */
package com.obnotor.jingqiao.commonres.views.selects;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.commonres.R;

import java.util.List;

public class SelectAdapter<T> extends BaseQuickAdapter<SelectEntity<T>, BaseViewHolder> {

    public SelectAdapter(List<SelectEntity<T>> data) {
        super(R.layout.item_multiple_select_user, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectEntity<T> item) {
        holder.setText(R.id.tv_name, item.getContent());
        AppCompatCheckBox checkBox = holder.findView(R.id.mcheckbox);
        // Both states are set explicitly because recycled rows keep the previous item's checkbox
        // state. The checkbox only mirrors isCheck and does not write back to the item.
        if (item.isCheck()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
    }
}
