/*
 * Holds an assignment a teacher hands out: subject, class name, message, name, two time strings,
 * who assigned it, the chosen group ids and the task list. Chained setters return this, except
 * setGroupIdList, which returns void. Its nested TaskBean, ClassBean and StudentInformation are
 * separate classes from the parent-entity versions of the same names. A TaskBean built for one
 * entity therefore cannot be put in the other's task list without copying its fields.
 */
package com.obnotor.jingqiao.module.task.mvp.entity;

import java.util.List;

public class AssignmentByTeacherEntity {
    private String subject;//学科
    /**
     * eclass holds a single class as one string, apart from the list of selected group ids.
     */
    private String eclass;//班级
    private String message;//留言
    private String taskName;//作业名称
    private String releaseTimeDate;//发布时间
    /**
     * Both time fields are plain strings, so no date format is checked or parsed here.
     */
    private String arrangementTime;
    private String arranger;//    作业派发人
    //被选中的班级的集合
    private List<String> groupIdList;
    /**
     * Tasks in the assignment. Each TaskBean holds its own id, a subject id, a chapter id, a name
     * and an etype.
     */
    private List<TaskBean> taskList;

    public List<String> getGroupIdList() {
        return groupIdList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * here. Because it returns void, it cannot sit inside a setter chain.
     */
    public void setGroupIdList(List<String> groupIdList) {
        this.groupIdList = groupIdList;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Each fluent setter returns this, so one expression can build the entity, for example new
     * AssignmentByTeacherEntity().setSubject(s).setEclass(c).setTaskName(n).
     */
    public AssignmentByTeacherEntity setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getEclass() {
        return eclass;
    }

    public AssignmentByTeacherEntity setEclass(String eclass) {
        this.eclass = eclass;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public AssignmentByTeacherEntity setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTaskName() {
        return taskName;
    }

    public AssignmentByTeacherEntity setTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    public String getArrangementTime() {
        return arrangementTime;
    }

    public AssignmentByTeacherEntity setArrangementTime(String arrangementTime) {
        this.arrangementTime = arrangementTime;
        return this;
    }

    public String getReleaseTimeDate() {
        return releaseTimeDate;
    }

    public AssignmentByTeacherEntity setReleaseTimeDate(String releaseTimeDate) {
        this.releaseTimeDate = releaseTimeDate;
        return this;
    }

    public String getArranger() {
        return arranger;
    }

    public AssignmentByTeacherEntity setArranger(String arranger) {
        this.arranger = arranger;
        return this;
    }


    public List<TaskBean> getTaskList() {
        return taskList;
    }

    public AssignmentByTeacherEntity setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
        return this;
    }

    /**
     * One task entry. All five fields are strings that stay null until their setters run.
     */
    public static class TaskBean {
        private String id;
        private String subjectId;
        private String name;
        private String etype;
        private String chapterId;

        public String getChapterId() {
            return chapterId;
        }

        public TaskBean setChapterId(String chapterId) {
            this.chapterId = chapterId;
            return this;
        }

        public String getId() {
            return id;
        }

        public TaskBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public TaskBean setSubjectId(String subjectId) {
            this.subjectId = subjectId;
            return this;
        }

        public String getName() {
            return name;
        }

        public TaskBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getEtype() {
            return etype;
        }

        public TaskBean setEtype(String etype) {
            this.etype = etype;
            return this;
        }
    }

    /**
     * Pairs a class id with an ename. No outer field uses this type.
     */
    public static class ClassBean {
        private String id;
        private String ename;

        public String getId() {
            return id;
        }

        public ClassBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getEname() {
            return ename;
        }

        public ClassBean setEname(String ename) {
            this.ename = ename;
            return this;
        }
    }

    /**
     * Links a student id to a teacherid and an eclass. No outer field uses this type.
     */
    public static class StudentInformation {
        private String id;
        private String teacherid;
        private String eclass;

        public String getId() {
            return id;
        }

        public StudentInformation setId(String id) {
            this.id = id;
            return this;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public StudentInformation setTeacherid(String teacherid) {
            this.teacherid = teacherid;
            return this;
        }

        public String getEclass() {
            return eclass;
        }

        public StudentInformation setEclass(String eclass) {
            this.eclass = eclass;
            return this;
        }
    }
}
