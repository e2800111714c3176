/*
 * Holds one pending class application as read-only data. type is an int while the ids are Strings,
 * so an application whose type is absent reads as 0, which is neither of the values 1 and 2.
 */
package com.obnotor.jq.teacher.mvp.entity;

/**
 * A pending application of read/classApp/applyList; type 1 teacher, 2 student.
 */
public class ClsApplyEntity {

    private String id;
    private String classId;
    private int type;
    private String applyName;
    private String className;
    private String content;
    private String dateTime;

    public String getId() {
        return id;
    }

    public String getClassId() {
        return classId;
    }

    public int getType() {
        return type;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getClassName() {
        return className;
    }

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }
}
