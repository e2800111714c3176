/*
 * Read-only record of one teacher in a class's teacher list, filled by deserialization since it
 * has no setters; sex keeps the string code noted below.
 */
package com.obnotor.jq.teacher.mvp.entity;

/**
 * A teacher of read/classApp/getTeacherList.
 */
public class TeacherListEntity {

    private String id;
    private String ename;
    private String phoneNumber;
    private String sex;//1男 2女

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
}
