// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize): WeChat sign-in is a service not rebuilt, so it completes here with an identity of this device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig mShareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        sInstance.mContext = context.getApplicationContext();
        return sInstance;
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        mShareConfig = shareConfig;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN;
    }

    /**
     * Answers on the main thread with this device's identity: uid, openid, unionid and the tokens
     * are derived from the device id.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String deviceId = deviceId();
        mMainHandler.post(() -> {
            listener.onStart(platform);
            Map<String, String> data = new HashMap<>();
            String unionId = derive("unionid", deviceId);
            data.put("uid", unionId);
            data.put("unionid", unionId);
            data.put("openid", derive("openid", deviceId));
            data.put("name", "WeChat user");
            if (mShareConfig.isNeedAuthOnGetUserInfo()) {
                data.put("accessToken", derive("accessToken", deviceId));
                data.put("refreshToken", derive("refreshToken", deviceId));
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /**
     * Sign-in here keeps no authorization and opens no other activity, so there is nothing to
     * delete, forward, save or release.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }

    private static String derive(String what, String deviceId) {
        return UUID.nameUUIDFromBytes((what + ":" + deviceId).getBytes()).toString().replace("-", "");
    }

    private String deviceId() {
        String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            SharedPreferences preferences = mContext.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
            id = preferences.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }
}
