/*
 * Exposes methods that page JavaScript can call on a WebView and forwards them to a
 * WebViewInterfaceCallBack supplied by the hosting screen. Title, close and full-screen requests
 * are posted through one main-looper Handler, so the callback runs on the UI thread. The user id
 * and screen size getters answer at once from stored login data and screen utilities.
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

public class CustomWebInterface {

    /**
     * Static and bound to the main looper because JavascriptInterface methods are invoked on a
     * WebView background thread, not on the UI thread.
     */
    private static final Handler deliver = new Handler(Looper.getMainLooper());
    private Activity mActivity;
    private AgentWeb mAgentWeb;
    private WebViewInterfaceCallBack mCallBack;

    public CustomWebInterface(Activity activity, AgentWeb agent, WebViewInterfaceCallBack callBack) {
        this.mActivity = activity;
        this.mAgentWeb = agent;
        this.mCallBack = callBack;
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                mCallBack.setTitle(title);
            }
        });

    }

    @JavascriptInterface
    public void close() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                mCallBack.close();
            }
        });

    }

    @JavascriptInterface
    public String getUserId() {
        // Reads the stored login twice and returns an empty string rather than null when no login
        // is held.
        return AppDataManager.getInstance().getLogin() == null ? "" : AppDataManager.getInstance().getLogin().getId();
    }

    @JavascriptInterface
    public int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @JavascriptInterface
    public int getHeight() {
        return ScreenUtils.getScreenHeight();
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
    public void showToast(final String str) {
        // Called directly rather than posted, so the callback runs on the JavaScript bridge
        // thread. The call is skipped when no callback was given.
        if (mCallBack != null) {
            mCallBack.showToast(str);
        }
    }

    /**
     * 挤出WebView接口
     */
    public interface WebViewInterfaceCallBack {
        /**
         * 设置标题
         */
        void setTitle(String title);

        /**
         * 关闭
         */
        void close();

        /**
         * 显示toast
         */
        void showToast(String msg);

        void setFullScreen(boolean close);
    }

}
