/*
 * Wraps a list of subject photo strings. The list stays null until setSubjectPhotos stores the
 * given list reference, and that setter returns this for chaining.
 */
package com.obnotor.jingqiao.mvp.model.entity;

import java.util.ArrayList;

/**
 * 
 * 描述  实体类
 */
public class SubjectsEntity {
    public ArrayList<String> getSubjectPhotos() {
        return subjectPhotos;
    }

    public SubjectsEntity setSubjectPhotos(ArrayList<String> subjectPhotos) {
        this.subjectPhotos = subjectPhotos;
        return this;
    }

    /**
     * Starts null, so callers must handle a missing list before iterating.
     */
    private ArrayList<String> subjectPhotos = null;
}
