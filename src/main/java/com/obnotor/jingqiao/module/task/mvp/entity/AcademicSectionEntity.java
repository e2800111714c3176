/*
 * Generic row for a sectioned list. A row holds either a time label for a header or an item
 * payload of type T, and the header flag says which kind it is.
 */
package com.obnotor.jingqiao.module.task.mvp.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class AcademicSectionEntity<T> extends JSectionEntity {

    private T t;

    private String time;

    private boolean isHeader;

    public T getItemData() {
        return t;
    }

    /**
     * Returns the raw AcademicSectionEntity type, so a chained call loses T and needs a cast to
     * get AcademicSectionEntity<T> back.
     */
    public AcademicSectionEntity setItemData(T t) {
        this.t = t;
        return this;
    }

    public String getTime() {
        return time;
    }

    public AcademicSectionEntity setTime(String time) {
        this.time = time;
        return this;
    }

    public AcademicSectionEntity setHeader(boolean header) {
        isHeader = header;
        return this;
    }

    /**
     * Returns the flag stored by setHeader, which is false until that method is called with true.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
