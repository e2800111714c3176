/*
 * Lists teachers in item_person rows showing name, sex label with icon, and phone number, with the
 * phone view registered as a child click target. The teacher whose id equals the class teacher id
 * given at construction gets an administrator suffix after the name.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.TeacherListEntity;

import java.util.List;

/**
 * 教师列表适配器
 */
public class TeacherListAdapter extends BaseQuickAdapter<TeacherListEntity, BaseViewHolder> {

    /**
     * Set only in the constructor and compared against each item's id during binding.
     */
    private String mclassTeacherId;

    public TeacherListAdapter(List<TeacherListEntity> data, String classTeacherId) {
        super(R.layout.item_person, data);

        addChildClickViewIds(R.id.tv_phone);

        this.mclassTeacherId = classTeacherId;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherListEntity item) {
        if (item == null) {
            return;
        }

        // equals is called on the item's id, so every item needs a non-null id; a null
        // mclassTeacherId simply never matches.
        if (item.getId().equals(mclassTeacherId)) {
            holder.setText(R.id.tv_name, item.getEname() + "  管理员");
        } else {
            holder.setText(R.id.tv_name, item.getEname());
        }

        // Both sex views are set in every branch below because holders are recycled, so text or
        // icons left over from another teacher never remain.
        TextView sex = holder.getView(R.id.tv_sex);
        ImageView imgsex = holder.getView(R.id.img_sex);

        // "1" is male and "2" is female; any other value, null or empty included, clears the text
        // and hides the icon.
        if (!TextUtils.isEmpty(item.getSex())) {
            if (item.getSex().equals("1")) {
                sex.setText("男");
                imgsex.setBackground(getContext().getResources().getDrawable(R.drawable.ic_nan));
                imgsex.setVisibility(View.VISIBLE);
            } else if (item.getSex().equals("2")) {
                sex.setText("女");
                imgsex.setBackground(getContext().getResources().getDrawable(R.drawable.ic_nvsheng));
                imgsex.setVisibility(View.VISIBLE);
            } else {
                sex.setText("");
                imgsex.setVisibility(View.GONE);
            }
        } else {
            sex.setText("");
            imgsex.setVisibility(View.GONE);
        }

        // A null phone number is shown as an empty string.
        holder.setText(R.id.tv_phone, item.getPhoneNumber() != null ? item.getPhoneNumber() : "");
    }
}
