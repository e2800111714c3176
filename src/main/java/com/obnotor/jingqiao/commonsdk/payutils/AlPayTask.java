/*
 * Runs Alipay payment and authorization calls on an IO thread through ThreadUtils, then reports
 * the outcome to a listener. pay parses the raw result string with PayResult and maps its status
 * code to one listener method. aliPayAuth wraps the returned map in AuthResult and treats status
 * 9000 with result code 200 as success. It sends only the failure, cancel and connection-error
 * statuses to their own callbacks. Any other status triggers no callback, and a null listener
 * means results are parsed and dropped.
 */
package com.obnotor.jingqiao.commonsdk.payutils;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Map;

public class AlPayTask {

    /**
     * These codes are matched as strings against the result status, and each one selects a single
     * listener method.
     */
    private static final String AL_PAY_STATUS_SUCCESS = "9000";
    private static final String AL_PAY_STATUS_FAIL = "4000";
    private static final String AL_PAY_STATUS_PAYING = "8000";
    private static final String AL_PAY_STATUS_CANCEL = "6001";
    private static final String AL_PAY_STATUS_CONNECT_ERROR = "6002";

    /**
     * Each call returns a new, stateless instance.
     */
    public static AlPayTask create() {
        return new AlPayTask();
    }


    public void pay(final String alPaySign, final Activity activity, final IAlPayListener listener) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs in doInBackground; onSuccess
        // then handles the returned string.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                PayTask alipay = new PayTask(activity);
                // The true flag asks the Alipay SDK to show its own loading UI while paying.
                String result = alipay.pay(alPaySign, true);
                return result;
            }

            @Override
            public void onSuccess(String result) {
                PayResult payResult = new PayResult(result);
                LogUtils.d("AL_PAY_RESULT", payResult.getResultStatus());

                String resultStatus = payResult.getResultStatus();

                switch (resultStatus) {
                    case AL_PAY_STATUS_SUCCESS:
                        if (listener != null) {
                            listener.onPaySuccess();
                        }
                        break;
                    case AL_PAY_STATUS_FAIL:
                        if (listener != null) {
                            listener.onPayFail();
                        }
                        break;
                    case AL_PAY_STATUS_PAYING:
                        if (listener != null) {
                            listener.onPaying();
                        }
                        break;
                    case AL_PAY_STATUS_CANCEL:
                        if (listener != null) {
                            listener.onPayCancel();
                        }
                        break;
                    case AL_PAY_STATUS_CONNECT_ERROR:
                        if (listener != null) {
                            listener.onPayConnectError();
                        }
                        break;
                    // Unlisted codes, for example 5000, are ignored and no listener method is
                    // called.
                    default:
                        break;

                }
            }
        });
    }


    public void aliPayAuth(final Activity activity, final String info, final AliAuthListener listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Map<String, String>>() {
            @Override
            public Map<String, String> doInBackground() throws Throwable {
                AuthTask authTask = new AuthTask(activity);
                Map<String, String> result = authTask.authV2(info, true);
                return result;
            }

            @Override
            public void onSuccess(Map<String, String> result) {
                AuthResult authResult = new AuthResult(result, true);
                String resultStatus = authResult.getResultStatus();
                // 支付宝返回此次授权结果
                if (listener != null) {
                    // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        listener.onAuthSuccess(authResult.getResultCode(), authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        switch (resultStatus) {
                            case AL_PAY_STATUS_FAIL:
                                if (listener != null) {
                                    listener.onAuthFail();
                                }
                                break;
                            case AL_PAY_STATUS_CANCEL:
                                if (listener != null) {
                                    listener.onAuthCancel();
                                }
                                break;
                            case AL_PAY_STATUS_CONNECT_ERROR:
                                if (listener != null) {
                                    listener.onAuthConnectError();
                                }
                                break;
                        }
                    }
                }
            }
        });
    }
}
