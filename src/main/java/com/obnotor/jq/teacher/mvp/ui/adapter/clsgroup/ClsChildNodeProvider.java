/*
 * Binds one student node of the class detail list to the item_person row, filling in the name,
 * phone and sex from the bean. Its view type 1 matches what ClassDetailListAdapter.getItemType
 * returns for student nodes, and taps on the row do nothing.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;

public class ClsChildNodeProvider extends BaseNodeProvider  {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_person;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // A null node returns at once, so the recycled row keeps whatever an earlier bind put into
        // it.
        if (item==null){
            return;
        }
        // The cast relies on the adapter's type mapping, which gives type 1 only to StuListBean
        // nodes.
        ClassPersonListEntity.GroupList.StuListBean entity = (ClassPersonListEntity.GroupList.StuListBean) item;
        helper.setText(R.id.tv_name,entity.getEname());
        TextView sex = (TextView) helper.getView(R.id.tv_sex);
        TextView phone = (TextView) helper.getView(R.id.tv_phone);
        ImageView imageView = (ImageView) helper.getView(R.id.img_sex);
        // A missing phone number becomes an empty string, so a recycled row does not keep the
        // previous student's number.
        phone.setText(entity.getPhoneNumber()==null?"":entity.getPhoneNumber());
        // Sex codes "1" and "2" set the 男 or 女 label and its icon. A null code or any other code
        // clears the label and hides the icon, so every branch resets both views.
        if (entity.getSex()!=null){
            if (entity.getSex().equals("1")) {
                sex.setText("男");
                imageView.setBackground(getContext().getResources().getDrawable(R.drawable.ic_nan));
                imageView.setVisibility(View.VISIBLE);
            } else if (entity.getSex().equals("2")) {
                sex.setText("女");
                imageView.setBackground(getContext().getResources().getDrawable(R.drawable.ic_nvsheng));
                imageView.setVisibility(View.VISIBLE);
            } else {
                sex.setText("");
                imageView.setVisibility(View.GONE);
            }
        }else {
            sex.setText("");
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
