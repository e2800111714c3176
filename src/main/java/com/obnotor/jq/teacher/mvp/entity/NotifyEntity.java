package com.obnotor.jq.teacher.mvp.entity;

/**
 * A message of read/messageTeacherApp/teacherMessagtList: the student message's fields with
 * teacherid.
 */
public class NotifyEntity extends com.obnotor.jq.student.mvp.entity.NotifyEntity {

    private String teacherid;

    public String getTeacherid() {
        return teacherid;
    }
}
