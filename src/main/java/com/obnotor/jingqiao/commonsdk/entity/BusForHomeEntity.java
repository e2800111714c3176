/*
 * Holds a single int position, 0 until set; the setter returns this so calls can be chained.
 */
package com.obnotor.jingqiao.commonsdk.entity;

public class BusForHomeEntity {
    private int position;

    public int getPosition() {
        return position;
    }

    public BusForHomeEntity setPosition(int position) {
        this.position = position;
        return this;
    }
}
