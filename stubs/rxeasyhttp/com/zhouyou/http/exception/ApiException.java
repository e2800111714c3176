// Stand-in for RxEasyHttp (com.zhouyou.http): the error handed to CallBack.onError.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
