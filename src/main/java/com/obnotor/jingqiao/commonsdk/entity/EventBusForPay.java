/*
 * Holds one int pay code with a chaining setter.
 */
package com.obnotor.jingqiao.commonsdk.entity;

public class EventBusForPay {
    /**
     * Starts at -9999 rather than 0, so a reader can tell an instance whose code was never set
     * from one set to 0.
     */
    private int payCode = -9999;

    public int getPayCode() {
        return payCode;
    }

    public EventBusForPay setPayCode(int payCode) {
        this.payCode = payCode;
        return this;
    }

}
