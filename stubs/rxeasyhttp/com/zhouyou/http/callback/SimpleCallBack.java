// Stand-in for RxEasyHttp (com.zhouyou.http): a CallBack with empty start and end steps.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
