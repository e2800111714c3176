/*
 * Flat, checkable list of students with their group names, where each bean's select flag holds the
 * checkbox state. selectAll and selectItem write the flag and refresh the rows, convert reads it
 * back onto the checkbox, and getSelectData collects the ids of the flagged students.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;

import java.util.ArrayList;
import java.util.List;

public class ClsGroupAdapter extends BaseQuickAdapter<ClassPersonListEntity.GroupList.StuListBean, BaseViewHolder> {


    public ClsGroupAdapter(List<ClassPersonListEntity.GroupList.StuListBean> data) {
        super(R.layout.item_person_with_check,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassPersonListEntity.GroupList.StuListBean item) {
        holder.setText(R.id.tv_name,item.getEname());
        TextView sex = (TextView) holder.getView(R.id.tv_sex);
        ImageView imageView = (ImageView) holder.getView(R.id.img_sex);
        // Comparing against the literal first means a null sex code does not throw. It falls
        // through to clearing the label and hiding the icon.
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

        AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.getView(R.id.checkBox);
        // The checkbox is set from the model on every bind because rows are recycled.
        checkBox.setChecked(item.isSelect());

        TextView groupName = (TextView) holder.getView(R.id.tv_groupName);
        // A student whose group name is null or empty is shown as 未分组.
        if (!TextUtils.isEmpty(item.getGroupName())) {
            groupName.setText(item.getGroupName());
        }else {
            groupName.setText("未分组");
        }
    }

    public void selectAll(boolean all){
        for (ClassPersonListEntity.GroupList.StuListBean item:getData()){
            item.setSelect(all);
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are returned in list order, and an empty result means nothing is selected. A selected
     * student with a null id adds a null entry.
     */
    public List<String> getSelectData(){
        List<String> ids = new ArrayList<>();
        for (ClassPersonListEntity.GroupList.StuListBean item:getData()){
          if (item.isSelect()){
              ids.add(item.getId());
          }
        }
        return ids;
    }

    /**
     * position must be a valid index into getData(), otherwise get throws. Only that one row is
     * redrawn.
     */
    public void selectItem(boolean select,int position){
        ClassPersonListEntity.GroupList.StuListBean item = getData().get(position);
        item.setSelect(select);
        notifyItemChanged(position);
    }
}
