/*
 * Holds one boolean refresh flag, false until set; the setter returns this for chained calls.
 */
package com.obnotor.jingqiao.commonsdk.entity;

public class BusForLogin {
    private boolean isReFresh;

    public boolean isReFresh() {
        return isReFresh;
    }

    public BusForLogin setReFresh(boolean reFresh) {
        isReFresh = reFresh;
        return this;
    }
}
