/*
 * Adds a float rating and two nested records to NodeEntity. The getters return the fields as is,
 * so the record absent from an item is null and callers must check both. CommentEntity extends
 * this class with a comment string.
 */
package com.obnotor.jingqiao.mvp.model.entity;

/**
 * A collected item of read/myHomePage/collectionList: the NodeEntity fields with the rating and
 * either a courseware (etype 1) or a question (etype 2).
 */
public class CollectionSubEntity extends NodeEntity {

    /**
     * Reads 0 when unset.
     */
    private float level;
    private CoursewareBean courseware;
    private BankDetailsBean bankDetails;

    public float getLevel() {
        return level;
    }

    public CoursewareBean getCourseware() {
        return courseware;
    }

    public BankDetailsBean getBankDetails() {
        return bankDetails;
    }

    /**
     * All four fields are strings, createTime included, with getters only.
     */
    public static class CoursewareBean {

        private String ename;
        private String encode;
        private String createTime;
        private String photo;

        public String getEname() {
            return ename;
        }

        public String getEncode() {
            return encode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhoto() {
            return photo;
        }
    }

    /**
     * Question fields, all strings. subjectContent holds HTML, so it must be rendered as HTML
     * rather than shown as plain text.
     */
    public static class BankDetailsBean {

        private String subjectContent;//题目 html
        private String createTime;
        private String photo;
        private String subjectType;
        private String coursewareId;

        public String getSubjectContent() {
            return subjectContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getCoursewareId() {
            return coursewareId;
        }
    }
}
