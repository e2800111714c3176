/*
 * Holds one child's three task counts. It has no setters, so the values are fixed by the
 * constructor that built it and read back through getters.
 */
package com.obnotor.jingqiao.module.task.mvp.entity;

/**
 * 作业 未/已 交
 */
public class TaskTopStatusEntity {
    private String studentId;//孩子id
    private int weijiaoTask;//未交作业
    private int cuijiaoTask;//催交作业
    private int yuqiWeijiaoTask;//逾期未交作业

    public String getStudentId() {
        return studentId;
    }

    /**
     * This constructor takes no student id, so studentId keeps its default null and getStudentId
     * returns null for objects built this way.
     */
    public TaskTopStatusEntity(int weijiaoTask, int cuijiaoTask, int yuqiWeijiaoTask) {
        this.studentId = studentId;
        this.weijiaoTask = weijiaoTask;
        this.cuijiaoTask = cuijiaoTask;
        this.yuqiWeijiaoTask = yuqiWeijiaoTask;
    }

    /**
     * Sets all four values. For example, ("s1", 2, 1, 0) gives getWeijiaoTask 2, getCuijiaoTask 1
     * and getYuqiWeijiaoTask 0.
     */
    public TaskTopStatusEntity(String studentId, int weijiaoTask, int cuijiaoTask, int yuqiWeijiaoTask) {
        this.studentId = studentId;
        this.weijiaoTask = weijiaoTask;
        this.cuijiaoTask = cuijiaoTask;
        this.yuqiWeijiaoTask = yuqiWeijiaoTask;
    }

    public int getWeijiaoTask() {
        return weijiaoTask;
    }

    public int getCuijiaoTask() {
        return cuijiaoTask;
    }

    public int getYuqiWeijiaoTask() {
        return yuqiWeijiaoTask;
    }
}
