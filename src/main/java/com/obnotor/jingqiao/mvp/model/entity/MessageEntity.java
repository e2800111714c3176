package com.obnotor.jingqiao.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A message row; itemType 0 text, 1 image and text.
 */
public class MessageEntity implements MultiItemEntity {

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
