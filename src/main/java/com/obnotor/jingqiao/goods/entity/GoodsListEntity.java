/*
 * Holds one titled category of suites as plain fields. Only the two select flags have setters, so
 * every other value is read as it was when the object was filled.
 */
package com.obnotor.jingqiao.goods.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One suite category of read/suitePayinfo/queryfixSuite with its suites.
 */
public class GoodsListEntity {

    private String titleName;
    private List<SoftwareSuiteBean> softwareSuite;
    /**
     * Selection of the category itself, separate from each suite's own select flag.
     */
    private boolean select;

    public String getTitleName() {
        return titleName;
    }

    public List<SoftwareSuiteBean> getSoftwareSuite() {
        return softwareSuite;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Serializable, so a suite can go through Java serialization, such as an Intent extra. Its
     * fields are all strings, an int and a boolean.
     */
    public static class SoftwareSuiteBean implements Serializable {

        private String id;
        private String ename;
        /**
         * Prices stay as strings and must be parsed before any arithmetic.
         */
        private String price;
        private String sellingPrice;
        private String unit;//d日 m月 y年
        private int duration;
        private String remark;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getEname() {
            return ename;
        }

        public String getPrice() {
            return price;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getUnit() {
            return unit;
        }

        public int getDuration() {
            return duration;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
