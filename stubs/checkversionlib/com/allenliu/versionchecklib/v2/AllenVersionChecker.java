// Stand-in for CheckVersionLib's AllenVersionChecker (com.allenliu.versionchecklib.v2): starts version requests and cancels their downloads.
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import okhttp3.OkHttpClient;

public class AllenVersionChecker {

    private static final AllenVersionChecker sInstance = new AllenVersionChecker();

    private final OkHttpClient mHttpClient = new OkHttpClient();

    public static AllenVersionChecker getInstance() {
        return sInstance;
    }

    public OkHttpClient getHttpClient() {
        return mHttpClient;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /**
     * Ignores the context and only cancels this client's calls; the library also stops its
     * download service.
     */
    public void cancelAllMission(Context context) {
        mHttpClient.dispatcher().cancelAll();
    }
}
