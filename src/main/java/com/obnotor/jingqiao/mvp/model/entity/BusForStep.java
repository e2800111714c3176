/*
 * Carries one startNext flag, false by default. Its setter returns this, so the object can be
 * created and set in one expression.
 */
package com.obnotor.jingqiao.mvp.model.entity;

/**
 * 
 * 描述  实体类
 */
public class BusForStep {
    public boolean isStartNext() {
        return startNext;
    }

    public BusForStep setStartNext(boolean startNext) {
        this.startNext = startNext;
        return this;
    }

    private boolean startNext = false;
}
