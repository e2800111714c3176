/*
 * Carries an int error code and a string code, 0 and null until set. The setters return this so
 * both can be set in one chained expression.
 */
package com.obnotor.jingqiao.commonsdk.entity;

public class EventBusForWxAuth {
    private int ErrCode;
    private String code;

    public int getErrCode() {
        return ErrCode;
    }

    public EventBusForWxAuth setErrCode(int errCode) {
        ErrCode = errCode;
        return this;
    }

    public String getCode() {
        return code;
    }

    public EventBusForWxAuth setCode(String code) {
        this.code = code;
        return this;
    }
}
