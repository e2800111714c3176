/*
 * Holds the head portrait, name, sex and grade strings for a user info change. Every setter
 * returns this so calls can be chained, as in new AlterUserInfoEntity().setName(n).setGrade(g).
 * Any field left unset stays null.
 */
package com.obnotor.jingqiao.mvp.model.entity;

public class AlterUserInfoEntity {

    private String headPortrait;//头像
    private String name;//名称
    private String sex;//性别

    public String getGrade() {
        return grade;
    }

    /**
     * 年级
     * @param grade
     * @return
     */
    public AlterUserInfoEntity setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    private String grade; //年级


    public String getHeadPortrait() {
        return headPortrait;
    }

    public AlterUserInfoEntity setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public String getName() {
        return name;
    }

    public AlterUserInfoEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public AlterUserInfoEntity setSex(String sex) {
        this.sex = sex;
        return this;
    }
}
