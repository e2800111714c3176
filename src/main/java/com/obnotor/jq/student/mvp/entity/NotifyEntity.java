/*
 * Holds one student message as read-only data. There are no setters, so every field comes from
 * deserialization, and each getter returns its field as stored, which may be null.
 */
package com.obnotor.jq.student.mvp.entity;

/**
 * A message of read/studentMessage/studentMessagtList.
 */
public class NotifyEntity {

    private String messages;
    private String createTime;
    private String eclass;//班级名称
    private String eclassId;
    private String taskid;
    private String studentid;

    public String getMessages() {
        return messages;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEclass() {
        return eclass;
    }

    public String getEclassId() {
        return eclassId;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getStudentid() {
        return studentid;
    }
}
