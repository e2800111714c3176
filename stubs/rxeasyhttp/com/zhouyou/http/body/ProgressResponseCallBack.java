// Stand-in for RxEasyHttp (com.zhouyou.http): upload progress of a file param.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
