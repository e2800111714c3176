/*
 * Carries a task name, a student name and a list of nested StudentTaskListBean rows, all as plain
 * getter and setter pairs with no validation or copying. Both the outer class and the nested class
 * implement Serializable, so a whole report and its rows can go through Java serialization, as
 * long as the list set on it is itself a serializable List. Unset fields stay null, except
 * subjectType, which defaults to 0.
 */
package com.obnotor.jq.parent.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class ReportEntity implements Serializable {

    private String taskname;
    private String studentname;
    /**
     * Stored and returned by reference, so a caller that changes the list also changes the report;
     * null until set.
     */
    private List<StudentTaskListBean> studentTaskList;

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public List<StudentTaskListBean> getStudentTaskList() {
        return studentTaskList;
    }

    public void setStudentTaskList(List<StudentTaskListBean> studentTaskList) {
        this.studentTaskList = studentTaskList;
    }

    /**
     * Static nested class, so rows can be built and serialized without an outer ReportEntity; it
     * must stay Serializable or serializing a report with a non-empty list throws
     * NotSerializableException.
     */
    public static class StudentTaskListBean implements Serializable{

        private String anlisys;
        private String choseanswer;
        private String questionAnswer;
        private String stuName;
        private String subjectContent;
        private int subjectType;
        private String taskName;
        private String answer;

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getSubjectContent() {
            return subjectContent;
        }

        public void setSubjectContent(String subjectContent) {
            this.subjectContent = subjectContent;
        }

        public String getAnlisys() {
            return anlisys;
        }

        public void setAnlisys(String anlisys) {
            this.anlisys = anlisys;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getChoseanswer() {
            return choseanswer;
        }

        public void setChoseanswer(String choseanswer) {
            this.choseanswer = choseanswer;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
