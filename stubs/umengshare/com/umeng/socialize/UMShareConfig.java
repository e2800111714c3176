// Stand-in for Umeng share's UMShareConfig (com.umeng.socialize): the sign-in settings.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean mNeedAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuthOnGetUserInfo) {
        mNeedAuthOnGetUserInfo = needAuthOnGetUserInfo;
        return this;
    }

    boolean isNeedAuthOnGetUserInfo() {
        return mNeedAuthOnGetUserInfo;
    }
}
