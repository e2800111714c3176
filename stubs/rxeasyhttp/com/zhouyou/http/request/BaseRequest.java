// Stand-in for RxEasyHttp (com.zhouyou.http): builds and runs a request on OkHttp with RxJava; a String
// callback gets the whole body, any other gets the data of the reply's envelope (ApiResult, or the
// proxy's subclass of it) parsed with Gson into its type argument, or onError with the envelope's message.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final String url;
    private String baseUrl = EasyHttp.getBaseUrl();
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    public BaseRequest(String url) {
        this.url = url;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> keyValues) {
        params.putAll(keyValues);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    protected abstract Request.Builder generateRequest(HttpUrl url);

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        CallBack<T> callBack = proxy.getCallBack();
        Type type = resultType(callBack.getClass());
        Type envelopeType = TypeToken.getParameterized(((ParameterizedType) resultType(proxy.getClass())).getRawType(), type).getType();
        callBack.onStart();
        return Observable.fromCallable(() -> (T) parse(generateRequest(HttpUrl.get(baseUrl).resolve(url)).headers(headers.build()).build(), type, envelopeType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    callBack.onSuccess(t);
                    callBack.onCompleted();
                }, e -> {
                    // Failures that are not already ApiException all get code -1 in this stub. The
                    // library sorts such errors into its own error codes.
                    callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(e.getMessage(), -1));
                    callBack.onCompleted();
                });
    }

    private static Object parse(Request request, Type type, Type envelopeType) throws Exception {
        try (Response response = EasyHttp.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new ApiException(response.message(), response.code());
            }
            String body = response.body().string();
            if (type == String.class) {
                return body;
            }
            ApiResult<?> envelope = new Gson().fromJson(body, envelopeType);
            if (!envelope.isOk()) {
                throw new ApiException(envelope.getMsg(), envelope.getCode());
            }
            return envelope.getData();
        }
    }

    private static Type resultType(Class<?> c) {
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
