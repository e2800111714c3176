/*
 * Models a class's students as named groups plus an ungrouped list. StuGroupListBean is an
 * expandable tree node whose children come from nodestuList, not from stuList. StuListBean adds
 * nothing to the student leaf of ClassPersonListEntity, so both screens share one student type.
 */
package com.obnotor.jq.teacher.mvp.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * A class's students of read/classApp/groupList, by group (stuGroupList) and ungrouped
 * (noGroupStuList).
 */
public class ClsGroupEntity {

    private List<StuGroupListBean> stuGroupList;
    private List<StuListBean> noGroupStuList;
    private String name;
    private String phone;

    public List<StuGroupListBean> getStuGroupList() {
        return stuGroupList;
    }

    public List<StuListBean> getNoGroupStuList() {
        return noGroupStuList;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * A group node; its children are nodestuList.
     */
    public static class StuGroupListBean extends BaseExpandNode implements Serializable {

        private String classid;
        private String groupName;
        private List<StuListBean> stuList;
        /**
         * The group's tree children. They stay null until setNodestuList is called, so a group
         * shows no students until a caller fills this list, for example with the StuListBean items
         * of stuList.
         */
        private List<BaseNode> nodestuList;
        private boolean select;

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<StuListBean> getStuList() {
            return stuList;
        }

        /**
         * Replaces only stuList; nodestuList, which the tree reads, stays as it was.
         */
        public void setStuList(List<StuListBean> stuList) {
            this.stuList = stuList;
        }

        public void setNodestuList(List<BaseNode> nodestuList) {
            this.nodestuList = nodestuList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return nodestuList;
        }
    }

    /**
     * Subclasses the ClassPersonListEntity student without changes, so these students can be
     * passed wherever that parent type is expected.
     */
    public static class StuListBean extends ClassPersonListEntity.GroupList.StuListBean {
    }
}
