/*
 * Carries one task record as strings and ints, with plain void setters, so values are set one call
 * at a time rather than chained. Fields cover class, grade, start and end times, status, course
 * and module names, task id and name, and student counts. It also has three task counters with the
 * same names as those in TaskTopStatusEntity. TaskListSectionEntity wraps an instance as its item
 * payload.
 */
package com.obnotor.jingqiao.module.task.mvp.entity;

public class TaskRequestEntity {

    private String id;
    private String className;
    private String grade;
    private String startTasktime;
    private String endTasktime;
    /**
     * status is an int that starts at 0; no range or meaning is enforced here.
     */
    private int status;

    private String moduleId;//课程id
    private String subject;//学科
    private String courseName;//课程名称
    private String knowledge;//知识点

    /**
     * calss and eclass are separate fields with their own accessors, so setting one leaves the
     * other unchanged.
     */
    private String calss;
    private String eclass;
    /**
     * ids and names are each held as one String, not as a list.
     */
    private String ids;
    private String names;
    private String moduleName;
    private String parentModuleName;
    /**
     * tasktime is a separate field from startTasktime, and each is read and written only through
     * its own accessor pair.
     */
    private String tasktime;//开始时间
    private String taskType;

    /**
     * taskid is a separate field from id, so the two can hold different values.
     */
    private String taskid;//任务id
    /**
     * These int counts default to 0 when never set. An int cannot hold null, so a missing value
     * looks the same as zero.
     */
    private int studentnum;
    private int againstudentnum;
    private String taskName; //作业名称

    /**
     * These three counters have the same names as the fields of TaskTopStatusEntity, but here each
     * can be changed through a setter.
     */
    private int weijiaoTask;
    private int cuijiaoTask;
    private int yuqiWeijiaoTask;

    /**
     * Getters return fields directly and setters overwrite them without checks, so null strings
     * pass through unchanged.
     */
    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public int getWeijiaoTask() {
        return weijiaoTask;
    }

    public void setWeijiaoTask(int weijiaoTask) {
        this.weijiaoTask = weijiaoTask;
    }

    public int getCuijiaoTask() {
        return cuijiaoTask;
    }

    public void setCuijiaoTask(int cuijiaoTask) {
        this.cuijiaoTask = cuijiaoTask;
    }

    public int getYuqiWeijiaoTask() {
        return yuqiWeijiaoTask;
    }

    public void setYuqiWeijiaoTask(int yuqiWeijiaoTask) {
        this.yuqiWeijiaoTask = yuqiWeijiaoTask;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getStartTasktime() {
        return startTasktime;
    }

    public void setStartTasktime(String startTasktime) {
        this.startTasktime = startTasktime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public String getCalss() {
        return calss;
    }

    public void setCalss(String calss) {
        this.calss = calss;
    }

    public String getTasktime() {
        return tasktime;
    }

    public void setTasktime(String tasktime) {
        this.tasktime = tasktime;
    }

    public String getEndTasktime() {
        return endTasktime;
    }

    public void setEndTasktime(String endTasktime) {
        this.endTasktime = endTasktime;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getParentModuleName() {
        return parentModuleName;
    }

    public void setParentModuleName(String parentModuleName) {
        this.parentModuleName = parentModuleName;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getEclass() {
        return eclass;
    }

    public void setEclass(String eclass) {
        this.eclass = eclass;
    }

    public int getStudentnum() {
        return studentnum;
    }

    public void setStudentnum(int studentnum) {
        this.studentnum = studentnum;
    }

    public int getAgainstudentnum() {
        return againstudentnum;
    }

    public void setAgainstudentnum(int againstudentnum) {
        this.againstudentnum = againstudentnum;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
