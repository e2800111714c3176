/*
 * Records one course node picked for an assignment: subject and chapter ids, the node's name, id
 * and type, a finished flag and the assignment name. Setters return this so calls can be chained.
 * It implements Serializable, and every field is a String or a boolean, so an instance can be
 * written out as a whole.
 */
package com.obnotor.jingqiao.module.task.mvp.entity;

import java.io.Serializable;

public class AssignmentSelectModulesData implements Serializable {
    //下面是作业课程选择
    private String subjectId;//学科id
    private String nodeName;
    private String nodeId;
    private String mChapterId;//章id
    private String nodeType;
    private boolean isFinish;
    private String taskName;//作业名称

    public String getTaskName() {
        return taskName;
    }

    public AssignmentSelectModulesData setTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    /**
     * The accessors take their names from the mChapterId field, which gives getmChapterId and
     * setmChapterId.
     */
    public String getmChapterId() {
        return mChapterId;
    }

    public AssignmentSelectModulesData setmChapterId(String mChapterId) {
        this.mChapterId = mChapterId;
        return this;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public AssignmentSelectModulesData setSubjectId(String subjectId) {
        this.subjectId = subjectId;
        return this;
    }

    public String getNodeName() {
        return nodeName;
    }

    public AssignmentSelectModulesData setNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    public String getNodeId() {
        return nodeId;
    }

    public AssignmentSelectModulesData setNodeId(String nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public String getNodeType() {
        return nodeType;
    }

    public AssignmentSelectModulesData setNodeType(String nodeType) {
        this.nodeType = nodeType;
        return this;
    }

    /**
     * The flag is false until setFinish(true) is called.
     */
    public boolean isFinish() {
        return isFinish;
    }

    public AssignmentSelectModulesData setFinish(boolean finish) {
        isFinish = finish;
        return this;
    }
}
