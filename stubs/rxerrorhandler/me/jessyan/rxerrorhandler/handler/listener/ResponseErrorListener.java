// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): ResponseErrorListener, told of every error RxErrorHandler handles.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };
}
