// Stand-in for RxEasyHttp (com.zhouyou.http): upload progress delivered on the main thread.
package com.zhouyou.http.body;

import android.os.Handler;
import android.os.Looper;

public abstract class UIProgressResponseCallBack implements ProgressResponseCallBack {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
        handler.post(() -> onUIResponseProgress(bytesWritten, contentLength, done));
    }

    public abstract void onUIResponseProgress(long bytesWritten, long contentLength, boolean done);
}
