/*
 * Plain record of one operation entry: string IDs for itself, its content and its module, an int
 * operation type, the operator, a screenshot image, a creation time, navigation and a child module
 * name. Each field has one getter and one setter, with no validation. The fields match the keys
 * listed in the block comment, apart from createTime, which has no entry there.
 */
package com.obnotor.jingqiao.mvp.model.entity;

public class NodeEntity {


    /**
     * id : string
     * contentId : string
     * etype : 0
     * operator : string
     * screenShotImg : string
     * modularId : string
     * navigation : string
     * childMoudularName : string
     */

    private String id;//	主键
    private String contentId;//	讲解id
    /**
     * The only numeric field; if never set it stays 0, the same value as the sample shown above.
     */
    private int etype;//操作类型
    private String operator;//	操作执行者
    private String screenShotImg;//截屏图片
    private String modularId;//模块id
    /**
     * Kept as a plain string; no date format is parsed or enforced here.
     */
    private String createTime;
    private String navigation;//导航
    private String childMoudularName;//子模块名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Returns the raw int, and nothing here maps it to named operation types.
     */
    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getScreenShotImg() {
        return screenShotImg;
    }

    public void setScreenShotImg(String screenShotImg) {
        this.screenShotImg = screenShotImg;
    }

    public String getModularId() {
        return modularId;
    }

    public void setModularId(String modularId) {
        this.modularId = modularId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNavigation() {
        return navigation;
    }

    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }

    public String getChildMoudularName() {
        return childMoudularName;
    }

    public void setChildMoudularName(String childMoudularName) {
        this.childMoudularName = childMoudularName;
    }
}
