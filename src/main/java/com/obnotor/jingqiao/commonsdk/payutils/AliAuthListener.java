/*
 * Callbacks for the outcome of AlPayTask.aliPayAuth, one per handled status.
 */
package com.obnotor.jingqiao.commonsdk.payutils;

public interface AliAuthListener {
    void onAuthSuccess(String resultCode, String authCode);

    void onAuthFail();

    void onAuthCancel();

    void onAuthConnectError();
}
