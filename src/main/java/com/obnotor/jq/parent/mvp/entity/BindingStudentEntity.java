/*
 * Holds three string values, an id, stuename and a phone number, each behind a plain getter and
 * setter with no checks; any field never set reads as null.
 */
package com.obnotor.jq.parent.mvp.entity;

public class BindingStudentEntity {

    private String id;
    private String stuename;
    private String phoneNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStuename() {
        return stuename;
    }

    public void setStuename(String stuename) {
        this.stuename = stuename;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
