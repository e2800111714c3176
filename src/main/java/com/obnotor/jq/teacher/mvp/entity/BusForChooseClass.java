/*
 * Serializable event for choosing a student group. It carries a class id and name, tree nodes, the
 * picked group-list students and the full student list. Each setter returns this, so a whole event
 * can be filled in one chained expression.
 */
package com.obnotor.jq.teacher.mvp.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.obnotor.jingqiao.commonsdk.entity.StudentEntity;

import java.io.Serializable;
import java.util.List;

/**
 * ================================================
 *  学生选择分组事件
 * <p>
 * <p>
 * ================================================
 */
public class BusForChooseClass implements Serializable {


  /**
   * Nodes for a BaseNode-based adapter tree.
   */
  private List<BaseNode> baseNodes;
  private String classId;
  /**
   * Students picked, held as group-list entries rather than StudentEntity objects.
   */
  private List<ClsGroupEntity.StuListBean> selects;
  private String className;
  private List<StudentEntity> students;

  public List<ClsGroupEntity.StuListBean> getSelects() {
    return selects;
  }

  public BusForChooseClass setSelects(List<ClsGroupEntity.StuListBean> selects) {
    // The caller's list is kept by reference, so later changes to it also show through this event.
    this.selects = selects;
    return this;
  }

  public List<BaseNode> getBaseNodes() {
    return baseNodes;
  }

  public BusForChooseClass setBaseNodes(List<BaseNode> baseNodes) {
    this.baseNodes = baseNodes;
    return this;
  }

  public String getClassName() {
    return className;
  }

  public BusForChooseClass setClassName(String className) {
    this.className = className;
    return this;
  }

  public List<StudentEntity> getStudents() {
    return students;
  }

  /**
   * Stores the given list itself, not a copy.
   */
  public BusForChooseClass setStudents(List<StudentEntity> students) {
    this.students = students;
    return this;
  }

  public String getClassId() {
    return classId;
  }

  public BusForChooseClass setClassId(String classId) {
    this.classId = classId;
    return this;
  }
}
