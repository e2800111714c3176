/*
 * Holds the user data from a login or registration reply. It has a token, the shared account
 * record in LoginInfoBean, and one bean per role (teacher, student, parent). A parent's record
 * nests a list of StudentInfoBean, so the student shape is reused in two places. The class has
 * plain getters and setters and no logic.
 */
package com.obnotor.jingqiao.commonsdk.entity;

import java.util.List;

/**
 * 登录/注册返回的用户数据
 */
public class LoginDataEntity {

    /**
     * The token as returned by the backend; this class neither checks nor refreshes it.
     */
    private String token;
    /**
     * The account data common to every role; etype in it tells which role the account has.
     */
    private LoginInfoBean loginInfo;
    /**
     * Any of the three role beans may be null. Nothing here makes the filled bean match etype.
     */
    private TeacherInfoBean teacherInfo;
    private StudentInfoBean studentInfo;
    private ParentInfoBean parentInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfoBean teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public StudentInfoBean getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(StudentInfoBean studentInfo) {
        this.studentInfo = studentInfo;
    }

    public ParentInfoBean getParentInfo() {
        return parentInfo;
    }

    public void setParentInfo(ParentInfoBean parentInfo) {
        this.parentInfo = parentInfo;
    }

    /**
     * The account record: login identifiers, profile fields and the role code.
     */
    public static class LoginInfoBean {
        private String id;
        /**
         * 0 自动注册账号, 1 老师, 2 学生, 3 家长
         */
        private int etype;
        /**
         * accountNumber and phoneNumber are stored separately; neither is derived from the other.
         */
        private String accountNumber;
        private String phoneNumber;
        private String userName;
        private String headUrl;
        /**
         * 1 男, 2 女
         */
        private int sex;
        /**
         * grade is kept as a String, not a number.
         */
        private String grade;
        private String unionid;
        private String password;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * An int field missing from the reply stays 0, which reads as the auto-registered code.
         * Check getId or other fields to tell the two cases apart.
         */
        public int getEtype() {
            return etype;
        }

        public void setEtype(int etype) {
            this.etype = etype;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        /**
         * sex is 0 when absent, and 0 matches neither documented value, 1 or 2.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Role details for a teacher account, including the school as free text.
     */
    public static class TeacherInfoBean {
        private String id;
        private String ename;
        private String phoneNumber;
        private String yourSchool;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getYourSchool() {
            return yourSchool;
        }

        public void setYourSchool(String yourSchool) {
            this.yourSchool = yourSchool;
        }
    }

    /**
     * Role details for a student. The same shape is used for each child in ParentInfoBean.student.
     */
    public static class StudentInfoBean {
        private String id;
        private String ename;
        private String accountNumber;
        private String phoneNumber;
        /**
         * The class is held as a String, not as an id type.
         */
        private String eclass;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getEclass() {
            return eclass;
        }

        public void setEclass(String eclass) {
            this.eclass = eclass;
        }
    }

    /**
     * Role details for a parent, with the linked students as a list.
     */
    public static class ParentInfoBean {
        private String id;
        private String ename;
        private String phoneNumber;
        private List<StudentInfoBean> student;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * Returns the stored list itself, so changes made by a caller are visible through this
         * bean; it may be null.
         */
        public List<StudentInfoBean> getStudent() {
            return student;
        }

        public void setStudent(List<StudentInfoBean> student) {
            this.student = student;
        }
    }
}
