/*
 * Carries two independent boolean flags, both false until set. Each setter returns the same
 * object, so a sender can create and fill an instance in one chained expression.
 */
package com.obnotor.jingqiao.commonsdk.entity;

public class BusForAppEntity {
    private boolean isFinish;
    private boolean isShowLimitDialog;

    public boolean isShowLimitDialog() {
        return isShowLimitDialog;
    }

    public BusForAppEntity setShowLimitDialog(boolean showLimitDialog) {
        isShowLimitDialog = showLimitDialog;
        return this;
    }


    public boolean isFinish() {
        return isFinish;
    }

    public BusForAppEntity setFinish(boolean finish) {
        isFinish = finish;
        return this;
    }
}
