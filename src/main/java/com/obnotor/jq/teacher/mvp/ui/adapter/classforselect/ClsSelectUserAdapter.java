/*
 * Drives a two-level multi-select list of class members. Group nodes use the full-span root
 * provider as type 0, and member nodes use the child provider as type 1. Selection state lives on
 * the entities, so the providers flip flags and this adapter reads them back to count or collect
 * the selected members. Select-all writes to both a group's stuList and its child nodes, while
 * every read walks only the child nodes.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter.classforselect;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.obnotor.jq.teacher.mvp.entity.ClsGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级成员多选选择列表
 */
public class ClsSelectUserAdapter extends BaseNodeAdapter {

    public ClsSelectUserAdapter() {
        addFullSpanNodeProvider(new ClsSelectUserRootProvider());
        addNodeProvider(new ClsSelectUserChildProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // The returned types match the providers' getItemViewType values. Any other node class
        // yields -1, which neither provider declares.
        BaseNode node = data.get(position);
        if (node instanceof ClsGroupEntity.StuGroupListBean) {
            return 0;
        } else if (node instanceof ClsGroupEntity.StuListBean) {
            return 1;
        }
        return -1;
    }

    /**
     * 设置全选/否全选
     */
    public void setSelects(boolean isSelect) {
        // Only group nodes are handled, and members are reached through each group's children, so
        // members of collapsed groups are covered too.
        for (BaseNode bsNode : getData()) {
            if (bsNode instanceof ClsGroupEntity.StuGroupListBean) {
                // A group with null or empty children is never marked selected, even when
                // selecting all.
                boolean hasChildren = bsNode.getChildNode() != null && !bsNode.getChildNode().isEmpty();

                ((ClsGroupEntity.StuGroupListBean) bsNode).setSelect(isSelect && hasChildren);

                // Both the stuList and the child nodes are updated, so either list of the group
                // reports the same selection.
                if (((ClsGroupEntity.StuGroupListBean) bsNode).getStuList() != null) {
                    for (ClsGroupEntity.StuListBean stuListBean : ((ClsGroupEntity.StuGroupListBean) bsNode).getStuList()) {
                        stuListBean.setSelect(isSelect);
                    }
                }

                if (bsNode.getChildNode() != null) {
                    // Each child node is cast to StuListBean, so a child of any other type throws
                    // ClassCastException.
                    for (BaseNode baseNode : bsNode.getChildNode()) {
                        ((ClsGroupEntity.StuListBean) baseNode).setSelect(isSelect);
                    }
                }
            }
        }
        // Refreshes everything, since any header or member row may have changed.
        notifyDataSetChanged();
    }

    /**
     * 选择的成员
     */
    public List<ClsGroupEntity.StuListBean> getSelect() {
        // Collects selected members in group order and then child order, into a newly built list.
        List<ClsGroupEntity.StuListBean> list = new ArrayList<>();
        for (BaseNode bsnode : getData()) {
            if (bsnode instanceof ClsGroupEntity.StuGroupListBean) {
                // Groups with a null child list are skipped, and empty groups add nothing.
                if (bsnode.getChildNode() == null) {
                    continue;
                }

                for (BaseNode baseNode : bsnode.getChildNode()) {
                    ClsGroupEntity.StuListBean stuListBean = (ClsGroupEntity.StuListBean) baseNode;
                    if (stuListBean.isSelect()) {
                        list.add(stuListBean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 选择的成员数量
     */
    public int getSelectSize() {
        // Counts the same members getSelect would collect. For groups with 3 and 2 children, 4 of
        // them selected, the result is 4.
        int selectCount = 0;

        for (BaseNode bsnode : getData()) {
            if (bsnode instanceof ClsGroupEntity.StuGroupListBean) {
                if (bsnode.getChildNode() == null) {
                    continue;
                }

                for (BaseNode baseNode : bsnode.getChildNode()) {
                    if (((ClsGroupEntity.StuListBean) baseNode).isSelect()) {
                        selectCount++;
                    }
                }
            }
        }

        return selectCount;
    }


    /**
     * 所有的孩子数据
     */
    public int getAllChildSize() {
        // Counts every member, selected or not; getSelectSize() == getAllChildSize() holds exactly
        // when all members are selected.
        int size = 0;

        for (BaseNode bsnode : getData()) {
            if (bsnode instanceof ClsGroupEntity.StuGroupListBean) {
                if (bsnode.getChildNode() == null) {
                    continue;
                }

                size += bsnode.getChildNode().size();
            }
        }

        return size;
    }

    /**
     * Returns group nodes whose child list is non-null, including empty ones; member nodes are not
     * included.
     */
    public List<BaseNode> getAllData() {
        List<BaseNode> list = new ArrayList<>();

        for (BaseNode bsnode : getData()) {
            if (bsnode instanceof ClsGroupEntity.StuGroupListBean) {
                if (bsnode.getChildNode() == null) {
                    continue;
                }

                list.add(bsnode);
            }
        }

        return list;
    }
}
