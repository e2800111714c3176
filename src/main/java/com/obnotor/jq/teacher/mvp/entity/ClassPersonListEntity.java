/*
 * Models a class's groups as a two-level tree: each GroupList is an expandable node whose children
 * are its StuListBean students. The lists have no setters and are filled by deserialization. check
 * on a group and select on a student are flags that callers flip through their setters; both start
 * false.
 */
package com.obnotor.jq.teacher.mvp.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The groups of a class from read/classApp/groupList. A GroupList node's children are its
 * students.
 */
public class ClassPersonListEntity {

    private List<GroupList> groupList;

    public List<GroupList> getGroupList() {
        return groupList;
    }

    public static class GroupList extends BaseExpandNode {

        private String id;
        private String groupName;
        private String eclass;//班级id
        private String etype;//"0" 未分组
        private List<StuListBean> stuList;
        /**
         * Group selection flag, false until setCheck is called.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getEclass() {
            return eclass;
        }

        public String getEtype() {
            return etype;
        }

        public void setEtype(String etype) {
            this.etype = etype;
        }

        public List<StuListBean> getStuList() {
            return stuList;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // Builds a new ArrayList on each call. Adding or removing children through the
            // returned list therefore leaves stuList as it was, while later changes to stuList
            // show on the next call. A null stuList gives null, which means the group has no
            // children.
            return stuList == null ? null : new ArrayList<BaseNode>(stuList);
        }

        /**
         * A student leaf. It is Serializable, so it can be put into a Bundle as a serializable
         * extra.
         */
        public static class StuListBean extends BaseNode implements Serializable {

            private String id;
            private String ename;
            private String phoneNumber;
            private String sex;//1男 2女
            private String groupName;
            /**
             * Per-student selection flag, false until setSelect is called.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getEname() {
                return ename;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getSex() {
                return sex;
            }

            public String getGroupName() {
                return groupName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }
        }
    }
}
