/*
 * Callbacks for the outcome of AlPayTask.pay, one for each status it maps.
 */
package com.obnotor.jingqiao.commonsdk.payutils;

public interface IAlPayListener {
    void onPaySuccess();

    void onPayFail();

    void onPaying();

    void onPayCancel();

    void onPayConnectError();
}
