/*
 * Read-only record of one class in a teacher's class list. Every field is a String, the member
 * count included, so callers must parse any count themselves and handle null for fields that are
 * absent.
 */
package com.obnotor.jq.teacher.mvp.entity;

/**
 * A class of read/classApp/selectByTeacherId. personInCharge is the owning teacher's id.
 */
public class ClsListEntity {

    private String id;
    private String ename;
    private String grade;
    private String learningSection;//学段
    private String personInCharge;
    private String number;//班级编号
    private String classPersonNum;

    public String getId() {
        return id;
    }

    public String getEname() {
        return ename;
    }

    public String getGrade() {
        return grade;
    }

    public String getLearningSection() {
        return learningSection;
    }

    public String getPersonInCharge() {
        return personInCharge;
    }

    public String getNumber() {
        return number;
    }

    public String getClassPersonNum() {
        return classPersonNum;
    }
}
