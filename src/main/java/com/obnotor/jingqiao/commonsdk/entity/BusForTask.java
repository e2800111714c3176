/*
 * Holds one boolean refresh flag, false until set; the setter returns this for chained calls.
 */
package com.obnotor.jingqiao.commonsdk.entity;

public class BusForTask {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public BusForTask setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }
}
