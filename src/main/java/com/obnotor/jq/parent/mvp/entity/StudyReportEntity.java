/*
 * Holds a set of report totals plus a list of per-task TasklistbenBean rows, each field behind a
 * plain getter and setter with no checks or conversion. The totals are all strings, so any caller
 * doing arithmetic has to parse them and handle null or non-numeric text itself. Unlike
 * ReportEntity, neither this class nor its nested class implements Serializable, so they cannot be
 * put through Java serialization as they stand.
 */
package com.obnotor.jq.parent.mvp.entity;

import java.util.List;

public class StudyReportEntity {

    /**
     * A string, not a number; it is null until set and is not kept in step with the size of
     * tasklistben.
     */
    private String taskNums;
    private String studyTime;
    private String studyChapters;
    private String practiceNums;
    /**
     * The underscore is kept in the getter and setter names too, so its bean property name is
     * correct_questions.
     */
    private String correct_questions;
    /**
     * Returned by reference and null until set, so callers need a null check before iterating.
     */
    private List<TasklistbenBean> tasklistben;

    public String getTaskNums() {
        return taskNums;
    }

    public void setTaskNums(String taskNums) {
        this.taskNums = taskNums;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public String getStudyChapters() {
        return studyChapters;
    }

    public void setStudyChapters(String studyChapters) {
        this.studyChapters = studyChapters;
    }

    public String getPracticeNums() {
        return practiceNums;
    }

    public void setPracticeNums(String practiceNums) {
        this.practiceNums = practiceNums;
    }

    public String getCorrect_questions() {
        return correct_questions;
    }

    public void setCorrect_questions(String correct_questions) {
        this.correct_questions = correct_questions;
    }

    public List<TasklistbenBean> getTasklistben() {
        return tasklistben;
    }

    public void setTasklistben(List<TasklistbenBean> tasklistben) {
        this.tasklistben = tasklistben;
    }

    /**
     * Static nested row type that mixes primitive fields, which read as 0 or 0.0 when never set,
     * with string fields, which read as null.
     */
    public static class TasklistbenBean {

        private String id;
        private String number;
        private String taskId;
        private String correspondingChapters;
        /**
         * A long, unlike the string counts around it, so it can never be null and defaults to 0.
         */
        private long lengthOfStudy;
        /**
         * Both question counts are strings, so a ratio such as 8 of 10 needs both parsed first to
         * give 0.8; this class computes nothing from them.
         */
        private String totalNumberOfQuestions;
        private String numberOfCorrectQuestions;
        /**
         * A double set directly by callers; no link to the two question-count strings is enforced.
         */
        private double fraction;
        private String completedBy;
        private String completionTime;
        private String completionChannel;
        /**
         * etype and status are plain ints with no range checked here; 0 is both the default and a
         * storable value, so an unset field looks the same as one set to 0.
         */
        private int etype;
        private int status;
        /**
         * A string, unlike etype, so it can be null.
         */
        private String elevel;
        private String createTime;
        private int prcNums;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }


        public String getCorrespondingChapters() {
            return correspondingChapters;
        }

        public void setCorrespondingChapters(String correspondingChapters) {
            this.correspondingChapters = correspondingChapters;
        }

        public long getLengthOfStudy() {
            return lengthOfStudy;
        }

        public void setLengthOfStudy(long lengthOfStudy) {
            this.lengthOfStudy = lengthOfStudy;
        }

        public String getTotalNumberOfQuestions() {
            return totalNumberOfQuestions;
        }

        public void setTotalNumberOfQuestions(String totalNumberOfQuestions) {
            this.totalNumberOfQuestions = totalNumberOfQuestions;
        }

        public String getNumberOfCorrectQuestions() {
            return numberOfCorrectQuestions;
        }

        public void setNumberOfCorrectQuestions(String numberOfCorrectQuestions) {
            this.numberOfCorrectQuestions = numberOfCorrectQuestions;
        }

        public double getFraction() {
            return fraction;
        }

        public void setFraction(double fraction) {
            this.fraction = fraction;
        }

        public String getCompletedBy() {
            return completedBy;
        }

        public void setCompletedBy(String completedBy) {
            this.completedBy = completedBy;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public String getCompletionChannel() {
            return completionChannel;
        }

        public void setCompletionChannel(String completionChannel) {
            this.completionChannel = completionChannel;
        }

        public int getEtype() {
            return etype;
        }

        public void setEtype(int etype) {
            this.etype = etype;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getElevel() {
            return elevel;
        }

        public void setElevel(String elevel) {
            this.elevel = elevel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getPrcNums() {
            return prcNums;
        }

        public void setPrcNums(int prcNums) {
            this.prcNums = prcNums;
        }
    }
}
