/*
 * Read-only report row: a task name, two int counters that read 0 when unset, a rate string, start
 * and end times, and eclassname.
 */
package com.obnotor.jingqiao.module.task.mvp.entity;

/**
 * A row of read/reportTeacherApp/getHistoryLearnByTeacher.
 */
public class AcademicReportListEntity {

    private String taskName;
    private int successassworknum;
    private int nosuccessassworknum;
    /**
     * Kept as a string, so it is not computed from the two counters here.
     */
    private String successassworknumTotal;//完成率
    private String startTime;
    private String endTime;
    private String eclassname;

    public String getTaskName() {
        return taskName;
    }

    public int getSuccessassworknum() {
        return successassworknum;
    }

    public int getNosuccessassworknum() {
        return nosuccessassworknum;
    }

    public String getSuccessassworknumTotal() {
        return successassworknumTotal;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEclassname() {
        return eclassname;
    }
}
