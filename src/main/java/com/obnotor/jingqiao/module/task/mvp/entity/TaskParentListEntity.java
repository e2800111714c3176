/*
 * Read-only holder of a task list and three int counters. The list getter returns the field as is,
 * so it is null when never filled, and the counters default to 0.
 */
package com.obnotor.jingqiao.module.task.mvp.entity;

import java.util.List;

/**
 * A child's tasks of read/guidance/noComplete with the three counters.
 */
public class TaskParentListEntity {

    private List<TaskRequestEntity> studentTaskVoList;
    private int weijiaoTask;
    private int cuijiaoTask;
    private int yuqiWeijiaoTask;

    public List<TaskRequestEntity> getStudentTaskVoList() {
        return studentTaskVoList;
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
