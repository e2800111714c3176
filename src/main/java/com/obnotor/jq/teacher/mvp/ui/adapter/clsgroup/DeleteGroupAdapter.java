/*
 * Lists students as removable rows. Each bean's select flag decides whether its delete icon is
 * visible: setCheck sets that flag on every row at once, and deleteItem drops one row from the
 * backing list. Taps on the delete icon are reported through the adapter's item-child click
 * listener.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;

import java.util.List;

public class DeleteGroupAdapter extends BaseQuickAdapter<ClassPersonListEntity.GroupList.StuListBean, BaseViewHolder> {


    public DeleteGroupAdapter(List<ClassPersonListEntity.GroupList.StuListBean> data) {
        super(R.layout.item_person_with_delete, data);
        addChildClickViewIds(R.id.img_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassPersonListEntity.GroupList.StuListBean item) {
        helper.setText(R.id.tv_name, item.getEname());
        TextView sex = (TextView) helper.getView(R.id.tv_sex);
        ImageView imageView = (ImageView) helper.getView(R.id.img_sex);
        // A null or unrecognised sex code clears the label and hides the icon.
        if ("1".equals(item.getSex())) {
            sex.setText("男");
            imageView.setBackground(getContext().getResources().getDrawable(R.drawable.ic_nan));
            imageView.setVisibility(View.VISIBLE);
        } else if ("2".equals(item.getSex())) {
            sex.setText("女");
            imageView.setBackground(getContext().getResources().getDrawable(R.drawable.ic_nvsheng));
            imageView.setVisibility(View.VISIBLE);
        } else {
            sex.setText("");
            imageView.setVisibility(View.GONE);
        }
        ImageView delete = (ImageView) helper.getView(R.id.img_delete);
        // Here the select flag controls whether the delete icon is visible, so setCheck(true)
        // shows the delete icon on every row.
        if (item.isSelect()) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }

    }

    public void setCheck(boolean check) {
        for (ClassPersonListEntity.GroupList.StuListBean item : getData()) {
            item.setSelect(check);
        }
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Removes the row from the live data list and redraws everything. position must be in
        // range, otherwise remove throws.
        getData().remove(position);
        notifyDataSetChanged();
    }

}
