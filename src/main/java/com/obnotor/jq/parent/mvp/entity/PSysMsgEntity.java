/*
 * Holds one child's entry in the parent's message list as an expandable tree node. The tree reads
 * its children only from childlist, through getChildNode, and never from list. The node therefore
 * shows no reports until a caller builds childlist, for example from the ListBean items of list,
 * and passes it to setChildlist. All other fields have getters only, so they come from
 * deserialization.
 */
package com.obnotor.jq.parent.mvp.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A child's weekly reports of read/reportParent/messageListForParent; the node's children are
 * childlist, filled from list.
 */
public class PSysMsgEntity extends BaseExpandNode {

    private String studentId;
    private String studentName;
    private String eclassname;
    private List<ListBean> list;
    /**
     * Null until setChildlist is called; nothing in this class copies list into it.
     */
    private List<BaseNode> childlist;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getEclassname() {
        return eclassname;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<BaseNode> getChildlist() {
        return childlist;
    }

    public void setChildlist(List<BaseNode> childlist) {
        this.childlist = childlist;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childlist;
    }

    /**
     * One weekly report row; a leaf, since getChildNode returns null.
     */
    public static class ListBean extends BaseNode {

        private String monday;
        private String sunday;
        private String createTime;

        public String getMonday() {
            return monday;
        }

        public String getSunday() {
            return sunday;
        }

        public String getCreateTime() {
            return createTime;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
