/*
 * Holds the parsed reply fields and maps them onto EasyHttp's ApiResult contract. success decides
 * whether the call counts as OK, message is the text reported, and result is the payload delivered
 * to callers.
 */
package com.obnotor.jingqiao.commonsdk.http.easyHttp;

import com.zhouyou.http.model.ApiResult;

/**
 * The backend's reply envelope: {success, message, code, result, timestamp}; EasyHttp unwraps it through
 * the ApiResult getters (see HttpManager).
 */
public class BaseResponseEntity<T> extends ApiResult<T> {
    private boolean success;
    private String message;
    private T result;
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * OK depends on the success flag alone, not on a code. A reply without success parses as false
     * and so counts as failed.
     */
    @Override
    public boolean isOk() {
        return success;
    }

    @Override
    public String getMsg() {
        return message;
    }

    /**
     * This result is the payload that EasyHttp passes to the caller's callback once the reply is
     * OK.
     */
    @Override
    public T getData() {
        return result;
    }
}
