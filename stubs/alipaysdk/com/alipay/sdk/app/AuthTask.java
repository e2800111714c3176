// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app): Alipay sign-in is a service not rebuilt, so it completes with an identity of this device.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {

    private final Activity mActivity;

    public AuthTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * Answers resultStatus 9000 with result "success=true&result_code=200&app_id=..&auth_code=..
     * &scope=..&alipay_open_id=..&user_id=..", auth_code and user ids derived from this device.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        // AlipaySDK's authV2 hands authInfo to Alipay for the user to confirm. This stub shows no
        // UI, ignores isShowLoading, reads only app_id and scope from authInfo, and answers 9000
        // at once.
        Uri info = Uri.parse("?" + authInfo);
        String deviceId = deviceId();
        String result = "success=true&result_code=200"
                + "&app_id=" + param(info, "app_id")
                + "&auth_code=" + derive("auth_code", deviceId)
                + "&scope=" + param(info, "scope")
                + "&alipay_open_id=" + derive("alipay_open_id", deviceId)
                + "&user_id=" + derive("user_id", deviceId);
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("memo", "");
        answer.put("result", result);
        return answer;
    }

    private static String param(Uri info, String name) {
        String value = info.getQueryParameter(name);
        return value == null ? "" : value;
    }

    private static String derive(String what, String deviceId) {
        return UUID.nameUUIDFromBytes((what + ":" + deviceId).getBytes()).toString().replace("-", "");
    }

    private String deviceId() {
        String id = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            SharedPreferences preferences = mActivity.getSharedPreferences("alipay_sdk", Context.MODE_PRIVATE);
            id = preferences.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }
}
