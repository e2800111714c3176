/*
 * Bridges page JavaScript in a video WebView to a WebViewInterfaceCallBack owned by the hosting
 * screen. Loading, sharing, practice, note and full-screen requests are posted through one
 * main-looper Handler, so they reach the callback on the UI thread in the order the page sent
 * them. close, showToast and getVideoTime call the callback straight from the JavaScript bridge
 * thread. getVideoTime also hands its string back to the page as the call's return value. The user
 * id and screen size getters need no callback.
 */
package com.obnotor.jingqiao.commonsdk.webview.entity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ScreenUtils;
import com.just.agentweb.AgentWeb;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;

/**
 * 自定义WebView的JS接口
 */

public class VideoWebInterface {

    /**
     * Static and tied to the main looper, so every posted runnable runs on the UI thread, one
     * after another.
     */
    private static final Handler deliver = new Handler(Looper.getMainLooper());
    private Activity mActivity;
    private AgentWeb mAgentWeb;
    private WebViewInterfaceCallBack mCallBack;

    public VideoWebInterface(Activity activity, AgentWeb agent, WebViewInterfaceCallBack callBack) {
        this.mActivity = activity;
        this.mAgentWeb = agent;
        this.mCallBack = callBack;
    }

    @JavascriptInterface
    public void showLoading(final boolean isShow) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                mCallBack.showLoading(isShow);
            }
        });
    }

    @JavascriptInterface
    public void shareContent(final String title, final String content) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                mCallBack.shareContent(title,content);
            }
        });
    }

    @JavascriptInterface
    public int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @JavascriptInterface
    public int getHeight() {
        return ScreenUtils.getScreenHeight();
    }

    @JavascriptInterface
    public void goPractice() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                mCallBack.goPractice();
            }
        });
    }

    @JavascriptInterface
    public void addNote() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // The null check happens when the runnable runs on the UI thread, not when the
                // page calls addNote.
                if (mCallBack != null) {
                    mCallBack.addNote();
                }
            }
        });
    }

    /**
     * 设置全屏
     */
    @JavascriptInterface
    public void setFullScreen(final boolean isfull) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                mCallBack.setFullScreen(isfull);
            }
        });
    }

    @JavascriptInterface
    public String getUserId() {
        // Gives the page an empty string, not null, when no login is stored.
        return AppDataManager.getInstance().getLogin() == null ? "" : AppDataManager.getInstance().getLogin().getId();
    }

    @JavascriptInterface
    public void close() {
        if (mCallBack != null) {
            mCallBack.close();
        }
    }

    @JavascriptInterface
    public String getVideoTime() {
        // The value must go back to JavaScript as the call's return value, so this cannot be
        // posted to the main thread. With no callback, the page receives an empty string.
        if (mCallBack != null) {
            return mCallBack.getVideoTime();
        } else {
            return "";
        }
    }

    @JavascriptInterface
    public void showToast(final String str) {
        if (mCallBack != null) {
            mCallBack.showToast(str);
        }
    }

    /**
     * 挤出WebView接口
     */
    public interface WebViewInterfaceCallBack {

        /**
         * Invoked directly on the JavaScript bridge thread by close(), unlike the posted
         * callbacks.
         */
        void close();

        /**
         * 显示toast
         */
        void showToast(String msg);

        /**
         * 全屏
         */
        void setFullScreen(boolean fullscreen);

        /**
         * 获取视频进度
         */
        String getVideoTime();

        /**
         * 添加笔记
         */
        void addNote();

        /**
         * 去做题
         */
        void goPractice();

        void shareContent(String title,String content);

        void showLoading(boolean isShow);
    }

}
