/*
 * Pairs a tag string with a value string, both null until set. The setters return this, so both
 * can be filled in one chained expression.
 */
package com.obnotor.jingqiao.commonsdk.entity;

public class BusForScanQrCode {
    public final static String TYPE_INVERT_TO_CLASS = "0";
    private String tag;
    private String value;

    public String getTag() {
        return tag;
    }

    public BusForScanQrCode setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getValue() {
        return value;
    }

    public BusForScanQrCode setValue(String value) {
        this.value = value;
        return this;
    }
}
