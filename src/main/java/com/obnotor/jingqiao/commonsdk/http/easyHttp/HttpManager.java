package com.obnotor.jingqiao.commonsdk.http.easyHttp;

import com.obnotor.jingqiao.commonsdk.BuildConfig;
import com.obnotor.jingqiao.commonsdk.http.Api;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

/**
 * Entry point of every backend request; relative urls resolve against BuildConfig.baseUrl.
 */
public class HttpManager {

    /**
     * Points a backend url at the server named by the system property backend.host
     * (scheme://host[:port]), keeping its path; unchanged when the property is not set.
     */
    public static String host(String url) {
        String host = System.getProperty("backend.host");
        return host == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", host);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url) {
            @Override
            public GetRequest baseUrl(String baseUrl) {
                return super.baseUrl(host(baseUrl));
            }

            @Override
            public <T> Disposable execute(CallBack<T> callBack) {
                return super.execute(new CallBackProxy<BaseResponseEntity<T>, T>(callBack) {
                });
            }
        }.baseUrl(BuildConfig.baseUrl);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url) {
            @Override
            public PostRequest baseUrl(String baseUrl) {
                return super.baseUrl(host(baseUrl));
            }

            @Override
            public <T> Disposable execute(CallBack<T> callBack) {
                return super.execute(new CallBackProxy<BaseResponseEntity<T>, T>(callBack) {
                });
            }
        }.baseUrl(BuildConfig.baseUrl);
    }

    /**
     * A post whose params go as a form body.
     */
    public static PostRequest postWithParams(String url) {
        return post(url).headers(Api.Type_Urlencodeds[0], Api.Type_Urlencodeds[1]);
    }
}
