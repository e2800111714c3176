/*
 * A single mutable bind flag that is false until setBind changes it.
 */
package com.obnotor.jingqiao.mvp.model.entity;

public class BindEntity {
    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    private boolean isBind = false;
}
