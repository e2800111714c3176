/*
 * Holds a school name, grade name and class name as plain strings. Each setter returns this, so an
 * instance can be filled in one chain. Fields left unset stay null.
 */
package com.obnotor.jq.teacher.mvp.entity;

public class ScClsGradeEntity {

  private String schoolName;
  private String gradeName;
  private String className;

  public String getSchoolName() {
    return schoolName;
  }

  public ScClsGradeEntity setSchoolName(String schoolName) {
    this.schoolName = schoolName;
    return this;
  }

  public String getGradeName() {
    return gradeName;
  }

  public ScClsGradeEntity setGradeName(String gradeName) {
    this.gradeName = gradeName;
    return this;
  }

  public String getClassName() {
    return className;
  }

  public ScClsGradeEntity setClassName(String className) {
    this.className = className;
    return this;
  }
}
