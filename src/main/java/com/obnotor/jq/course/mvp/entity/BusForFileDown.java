/*
 * Message object holding one refresh flag; the setter returns this, so an instance can be created
 * and filled in one expression.
 */
package com.obnotor.jq.course.mvp.entity;

public class BusForFileDown {
    boolean freshFileState;

    public boolean isFreshFileState() {
        return freshFileState;
    }

    public BusForFileDown setFreshFileState(boolean freshFileState) {
        this.freshFileState = freshFileState;
        return this;
    }
}
