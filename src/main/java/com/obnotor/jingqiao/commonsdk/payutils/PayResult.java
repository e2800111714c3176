/*
 * Finds the item that starts with resultStatus in a ";"-separated string and keeps the text
 * between "={" and the last "}". So resultStatus={123} gives 123, and empty input leaves the field
 * null.
 */
package com.obnotor.jingqiao.commonsdk.payutils;

import android.text.TextUtils;

/**
 * 支付宝支付结果，由 PayTask.pay 返回的 "resultStatus={..};memo={..};result={..}" 解析
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            if (item.startsWith("resultStatus")) {
                resultStatus = item.substring(item.indexOf("={") + 2, item.lastIndexOf("}"));
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
