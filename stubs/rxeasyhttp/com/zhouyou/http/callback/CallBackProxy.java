// Stand-in for RxEasyHttp (com.zhouyou.http): hands a callback to a request together with the envelope
// type (its first type argument, read from the subclass) that the request unwraps for it.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

public abstract class CallBackProxy<T extends ApiResult<R>, R> {
    private final CallBack<R> mCallBack;

    public CallBackProxy(CallBack<R> callBack) {
        mCallBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return mCallBack;
    }
}
