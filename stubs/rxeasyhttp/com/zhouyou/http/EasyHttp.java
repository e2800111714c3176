// Stand-in for RxEasyHttp (com.zhouyou.http): the global set-up (base URL, timeouts, interceptors) over OkHttp.
package com.zhouyou.http;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static EasyHttp INSTANCE = new EasyHttp();
    private final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    private String baseUrl;

    /** Once per process on a phone; a new application starts the set-up afresh. */
    public static void init(Application app) {
        // This stub ignores the application and starts from a fresh instance, dropping any earlier
        // settings. The library keeps the context for its own features.
        INSTANCE = new EasyHttp();
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        return INSTANCE.okHttpClientBuilder.build();
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EasyHttp setReadTimeOut(long readTimeOut) {
        okHttpClientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setWriteTimeOut(long writeTimeout) {
        okHttpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        okHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        okHttpClientBuilder.addInterceptor(interceptor);
        return this;
    }
}
