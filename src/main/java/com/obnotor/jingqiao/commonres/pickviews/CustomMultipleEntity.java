/*
 * Tree node for the two-level pickers. ename is the text the wheel shows through
 * getPickerViewText, t carries a caller payload handed back on selection, and childList supplies
 * the second column. Every setter except setType returns this, so a node can be built in one
 * chained expression.
 */
package com.obnotor.jingqiao.commonres.pickviews;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 二级联动的数据
 */
public class CustomMultipleEntity<T> implements IPickerViewData {
    private String ename;
    private String id;
    private T t;
    /**
     * Top-level nodes given to MultipleSelectPickerView need a non-null childList, because it is
     * copied there with addAll.
     */
    private List<CustomMultipleEntity<T>> childList;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getT() {
        return t;
    }

    public CustomMultipleEntity setT(T t) {
        this.t = t;
        return this;
    }

    public String getId() {
        return id;
    }

    public CustomMultipleEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getEname() {
        return ename;
    }

    public CustomMultipleEntity setEname(String ename) {
        this.ename = ename;
        return this;
    }


    public List<CustomMultipleEntity<T>> getChildList() {
        return childList;
    }

    public CustomMultipleEntity setChildList(List<CustomMultipleEntity<T>> childList) {
        this.childList = childList;
        return this;
    }

    @Override
    public String getPickerViewText() {
        return this.getEname();
    }
}
