package com.obnotor.jingqiao.module.task.mvp.entity;

/**
 * A row of read/reportTeacherApp/getHistoryLearnByStudent: a task with its taskName,
 * startTasktime and endTasktime.
 */
public class AcademicReportForStudentEntity extends TaskRequestEntity {
}
