/*
 * Renders a group header in the class detail list and handles its two kinds of tap. Tapping the
 * header expands or collapses the group's students through the owning adapter. Tapping the manage
 * label opens the group-editing screen with the group's students, class id, class name, group id
 * and group name. The manage label is shown only when etype is non-null and is neither "0" nor
 * "-1".
 */
package com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;

import java.io.Serializable;

public class ClsGroupHeadProvider extends BaseNodeProvider {

    public ClsGroupHeadProvider() {
        // Registering this view id sends taps on the manage label to onChildClick.
        addChildClickViewIds(R.id.tv_manager_group);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cls_group_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ClassPersonListEntity.GroupList entity = (ClassPersonListEntity.GroupList) data;
        ImageView imageView = (ImageView) helper.getView(R.id.img_expand);
        // The arrow is turned 90 degrees when the group is expanded and reset to 0 otherwise, so a
        // recycled header always shows its own state.
        if (entity.isExpanded()) {
            imageView.setRotation(90);
        } else {
            imageView.setRotation(0);
        }
        helper.setText(R.id.tv_group_name, entity.getGroupName());
        TextView manager = (TextView) helper.getView(R.id.tv_manager_group);
        if (entity.getEtype()==null||entity.getEtype().equals("0") || entity.getEtype().equals("-1")) {
            manager.setVisibility(View.GONE);
        } else {
            manager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onChildClick(helper, view, data, position);
        ClassPersonListEntity.GroupList groupList = (ClassPersonListEntity.GroupList) data;
        int id = view.getId();
        if (id==R.id.tv_manager_group){
            Bundle bundle = new Bundle();
            // The student list is put into the bundle as a Serializable, so its runtime list type
            // has to be serializable.
            bundle.putSerializable("listdata", (Serializable) groupList.getStuList());
            bundle.putString("classId", groupList.getEclass());
            // This cast assumes the provider is used only by ClassDetailListAdapter, which is the
            // class that adds it in its constructor.
            bundle.putString("className", ((ClassDetailListAdapter)getAdapter()).getmClassName());
            bundle.putString("groupId",groupList.getId());
            bundle.putString("groupName",groupList.getGroupName());
            AppRouterUtils.navigation("/teachers/AlterGroupActivity", bundle);
        }
    }
}
