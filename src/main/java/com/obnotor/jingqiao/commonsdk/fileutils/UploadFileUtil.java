/*
 * Uploads one local file as a multipart POST to one of two endpoints, logging percent progress
 * through a shared listener. Each response string is parsed into a BaseResponseEntity. The
 * caller's uploadListener gets (true, server message) only when parsing succeeds and isSuccess is
 * true. A network error or an unsuccessful or unparsable response gives (false, ""). create()
 * returns a fresh instance each time, so the progress listener is not shared between instances.
 */
package com.obnotor.jingqiao.commonsdk.fileutils;

import com.blankj.utilcode.util.LogUtils;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.io.File;

public class UploadFileUtil {
    public static UploadFileUtil create() {
        return new UploadFileUtil();
    }

    /**
     * 上传进度监听，打印上传百分比
     */
    final UIProgressResponseCallBack listener = new UIProgressResponseCallBack() {
        @Override
        public void onUIResponseProgress(long bytesWritten, long contentLength, boolean done) {
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
            // 51200/2048 = 25, whereas dividing first would give 0.
            long progress = bytesWritten * 100 / contentLength;
            LogUtils.d((int) progress);
        }
    };

    /**
     * 上传文件
     *
     * @param filePath       //需要上传的文件
     * @param dialog         //等待对话框
     * @param mUploadListener //监听
     */
    public void uploadFile(String filePath, IProgressDialog dialog, uploadListener mUploadListener) {
        PostRequest postRequest;
        File file = new File(filePath);
        // The file is attached under form field "file_01" with the progress listener; the request
        // is cast to PostRequest to run it.
        postRequest = (PostRequest) HttpManager.post("write/myHomePage/photoImg")
                .params("file_01", file, listener);

        // The caller's dialog is handed to the callback so the HTTP library handles it around the
        // request.
        postRequest.execute(new ProgressDialogCallBack<String>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                // The base callback handles the error first; only then is the caller told of
                // failure.
                super.onError(e);
                if (mUploadListener != null) {
                    mUploadListener.uploadCallBack(false, "");
                }
            }

            @Override
            public void onSuccess(String result) {
                // The raw body is parsed with String as the data type; the second callback
                // argument is the parsed message field.
                BaseResponseEntity responseBean = new JsonToBeanUtils<String>().jsonToBean(result, String.class);
                // A null parse result and a false isSuccess both end in the same (false, "") as a
                // network error.
                if (responseBean != null && responseBean.isSuccess()) {
                    if (mUploadListener != null) {
                        mUploadListener.uploadCallBack(true, responseBean.getMessage());
                    }
                } else if (mUploadListener != null) {
                    mUploadListener.uploadCallBack(false, "");
                }
            }
        });
    }

    /**
     * 上传教师的证书图片
     *
     * @param filePath       //需要上传的文件
     * @param dialog         //等待对话框
     * @param mUploadListener //监听
     */
    public void uploadTeacherFile(String filePath, IProgressDialog dialog, uploadListener mUploadListener) {
        PostRequest postRequest;
        File file = new File(filePath);
        // Same flow as uploadFile, but a different endpoint and the form field "files".
        postRequest = (PostRequest) HttpManager.post("write/teacherQualificationCertificate/certificateUpload")
                .params("files", file, listener);

        postRequest.execute(new ProgressDialogCallBack<String>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mUploadListener != null) {
                    mUploadListener.uploadCallBack(false, "");
                }
            }

            @Override
            public void onSuccess(String result) {
                BaseResponseEntity responseBean = new JsonToBeanUtils<String>().jsonToBean(result, String.class);
                if (responseBean != null && responseBean.isSuccess()) {
                    if (mUploadListener != null) {
                        mUploadListener.uploadCallBack(true, responseBean.getMessage());
                    }
                } else if (mUploadListener != null) {
                    mUploadListener.uploadCallBack(false, "");
                }
            }
        });
    }

    /**
     * The second argument is the server's message on success and always "" on failure, so callers
     * must check isSuccess before using it.
     */
    public interface uploadListener {
        /**
         * 上传完成后的回调
         *
         * @param isSuccess 是否上传成功
         * @param path      服务器返回的信息
         */
        void uploadCallBack(boolean isSuccess, String path);
    }
}
