/*
 * Pairs a course id with a visibility flag; both setters return this so an instance can be built
 * in one chain, and visibility reads false until it is set.
 */
package com.obnotor.jq.course.mvp.entity;

public class CheckCourseEntity {
    private String courseId;
    private boolean visibility;

    public String getCourseId() {
        return courseId;
    }

    public CheckCourseEntity setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public boolean getVisibility() {
        return visibility;
    }

    public CheckCourseEntity setVisibility(boolean visibility) {
        this.visibility = visibility;
        return this;
    }
}
