/*
 * Binds each ChildrenListAccountEntity to one row of the item_childrens layout. The row shows the
 * entity's getEname() value in tv_name and its getAccountNumber() value in tv_account.
 */
package com.obnotor.jq.parent.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.parent.mvp.entity.ChildrenListAccountEntity;

import java.util.List;

public class ChildrenAccountAdapter extends BaseQuickAdapter<ChildrenListAccountEntity,BaseViewHolder> {

    public ChildrenAccountAdapter(List<ChildrenListAccountEntity> data) {
        super(R.layout.item_childrens, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenListAccountEntity item) {
        // Both text views are written on every bind, so a recycled row never keeps the previous
        // entity's text.
        TextView textView=helper.getView(R.id.tv_name);
        textView.setText(item.getEname());

        TextView textView1=helper.getView(R.id.tv_account);
        textView1.setText(item.getAccountNumber());
    }
}
