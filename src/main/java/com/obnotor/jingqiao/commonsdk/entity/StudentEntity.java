package com.obnotor.jingqiao.commonsdk.entity;

import java.io.Serializable;

/**
 * 班级学生（read/assignWorkApp/studentByClassId 的列表项）
 */
public class StudentEntity implements Serializable {
}
