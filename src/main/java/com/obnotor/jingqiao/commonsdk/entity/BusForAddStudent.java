/*
 * Holds one boolean flag, false until set; the setter returns the same object so calls can be
 * chained.
 */
package com.obnotor.jingqiao.commonsdk.entity;

public class BusForAddStudent {
    private boolean isAddStudent;

    public boolean isAddStudent() {
        return isAddStudent;
    }

    public BusForAddStudent setAddStudent(boolean addStudent) {
        isAddStudent = addStudent;
        return this;
    }
}
