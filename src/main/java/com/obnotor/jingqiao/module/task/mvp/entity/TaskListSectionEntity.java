/*
 * Row for a sectioned task list. A header row carries a time string and an item row carries a
 * TaskRequestEntity; the flag set through setHeader chooses between them.
 */
package com.obnotor.jingqiao.module.task.mvp.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class TaskListSectionEntity extends JSectionEntity {

    private TaskRequestEntity itemData;

    private String time;

    private boolean isHeader;

    public TaskRequestEntity getItemData() {
        return itemData;
    }

    public TaskListSectionEntity setItemData(TaskRequestEntity itemData) {
        this.itemData = itemData;
        return this;
    }

    public String getTime() {
        return time;
    }

    public TaskListSectionEntity setTime(String time) {
        this.time = time;
        return this;
    }

    /**
     * The flag defaults to false, so a row counts as an item unless this is called with true.
     */
    public TaskListSectionEntity setHeader(boolean header) {
        isHeader = header;
        return this;
    }

    /**
     * Overrides the base type's header check with the stored flag.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
