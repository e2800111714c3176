/*
 * Shows a class's groups as expandable nodes with their students beneath them. Each node goes to a
 * registered provider according to its type, and the class name is kept so the group head provider
 * can pass it on.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;

import java.util.List;

public class ClassDetailListAdapter extends BaseNodeAdapter {

    public String getmClassName() {
        return mClassName;
    }

    private String mClassName;
    public ClassDetailListAdapter(String className) {
        addNodeProvider(new ClsGroupHeadProvider());
        addNodeProvider(new ClsChildNodeProvider());
        mClassName = className;
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        // The returned types must equal the providers' getItemViewType values: 0 for the group
        // head and 1 for a student. A node of any other class gets -1.
        if (item instanceof ClassPersonListEntity.GroupList){
            return  0;
        }else if (item instanceof ClassPersonListEntity.GroupList.StuListBean){
            return 1;
        }

        return -1;
    }
}
