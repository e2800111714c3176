/*
 * Describes one node of a course catalogue tree that nests through a childrenList of the same
 * type, combining catalogue fields, local download bookkeeping and UI flags for item type,
 * visibility and selection. String constants name catalogue categories and int constants name list
 * item types, and the class itself reads neither set. Some setters return this for chaining and
 * others return void, so a chain stops at setters such as setId or setIfFree. Because the class is
 * Serializable, a node carries its whole subtree, and any added field must be serializable or
 * transient.
 */
package com.obnotor.jq.course.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class CourseEntitys implements Serializable {

    private String id;//id
    private int modularId;
    private String ename;//内容
    private String encode;//编码
    private int etype;//类型，0文件夹，1预留，2知识点
    private String remoteAddress;//远程地址
    /**
     * Serializing a node writes its entire subtree through this list, so deep trees produce large
     * payloads.
     */
    private List<CourseEntitys> childrenList;//包含子节点的列表
    private String superType;
    private String ifFree;//是否免费 0或1，不免费或者免费
    private String tagType;

    /**
     * A new instance reads 0, which matches none of the Item_Type_* codes 1 to 4.
     */
    private int itemType;
    private boolean isvisable;
    private String photo;
    private String cdescribe;
    private String typename;
    private String versionName;
    private String filePath;//下载保存本地的地址
    private String fileName;
    /**
     * Download fields default to fileState 0, progress 0, fileId 0 and null path, name and
     * progress text; their fluent setters allow an update to be applied in one chain.
     */
    private byte fileState;
    private int progress;
    private String progressState;
    private int fileId;
    private boolean isSelect; //课件选择预览

    public boolean isSelect() {
        return isSelect;
    }

    public CourseEntitys setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    /**
     * The free flag is stored as a String, so checks must compare text such as "1" rather than a
     * number.
     */
    public String getIfFree() {
        return ifFree;
    }

    public void setIfFree(String ifFree) {
        this.ifFree = ifFree;
    }

    public String getSuperType() {
        return superType;
    }

    public void setSuperType(String superType) {
        this.superType = superType;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public int getFileId() {
        return fileId;
    }

    public CourseEntitys setFileId(int fileId) {
        this.fileId = fileId;
        return this;
    }

    public String getProgressState() {
        return progressState;
    }

    public CourseEntitys setProgressState(String progressState) {
        this.progressState = progressState;
        return this;
    }

    public byte getFileState() {
        return fileState;
    }

    public CourseEntitys setFileState(byte fileState) {
        this.fileState = fileState;
        return this;
    }

    public int getProgress() {
        return progress;
    }

    public CourseEntitys setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public CourseEntitys setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public CourseEntitys setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public String getCdescribe() {
        return cdescribe;
    }

    public CourseEntitys setCdescribe(String cdescribe) {
        this.cdescribe = cdescribe;
        return this;
    }

    public int getItemType() {
        return itemType;
    }

    public CourseEntitys setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public boolean isIsvisable() {
        return isvisable;
    }

    public CourseEntitys setIsvisable(boolean visable) {
        isvisable = visable;
        return this;
    }

    /**
     * These are exact, case-sensitive values, so "courseTable" does not match "coursetable";
     * comparisons should go through the constant.
     */
    public static final String type_edition = "edition";//教学版本
    public static final String type_subject = "subjecttable"; //科目
    public static final String type_courseware = "courseware"; //课件
    public static final String type_courseTable = "courseTable";//课程对应”courseTable“
    public static final String type_modular = "modular"; //教学模块
    public static final String type_chapter = "chapter"; //章节对应”chapter“
    public static final String type_teachingMaterial = "teachingMaterial"; //教材文件对应”teachingMaterial“

    public static final int Item_Type_Custom = 1;
    public static final int Item_Type_KnowNode = 2;
    public static final int Item_Type_File = 3;
    public static final int Item_Type_Text_Title = 4; //纯文本的标题样式

    /**
     * Stored as an int here but as a String in ChapterListEntity, so moving values between the two
     * needs conversion.
     */
    public int getModularId() {
        return modularId;
    }

    public void setModularId(int modularId) {
        this.modularId = modularId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEname() {
        return ename;
    }

    public CourseEntitys setEname(String ename) {
        this.ename = ename;
        return this;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String  versionName) {
        this.versionName = versionName;
    }

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change this node's subtree.
     */
    public List<CourseEntitys> getChildrenList() {
        return childrenList;
    }

    /**
     * Keeps the caller's reference as it is, so later edits to that list show up in this node.
     */
    public void setChildrenList(List<CourseEntitys> childrenList) {
        this.childrenList = childrenList;
    }

}
