/*
 * Read-only subject record of an id and a name, both strings with getters only.
 */
package com.obnotor.jingqiao.home.entity;

/**
 * A subject tab of read/courseCenterApp/getSubjectList.
 */
public class SubjectEntitys {

    private String id;
    private String ename;

    public String getId() {
        return id;
    }

    public String getEname() {
        return ename;
    }
}
