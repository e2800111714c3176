/*
 * Shows a web page in a screen whose url and title come from ARouter-injected intent extras,
 * filled in onCreate before the base web view setup runs. initData exposes a JavaScript object
 * named androidphone whose callbacks let the page close the screen, change the title bar text or
 * show a toast. The title bar's left button closes the screen. The back key closes it when the web
 * view cannot step back in its history.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.app.R;
import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity;
import com.obnotor.jingqiao.commonsdk.webview.entity.CustomWebInterface;

/**
 * 自定义
 */
public class CustomWebViewActivity extends BaseWebViewActivity {

    @Autowired
    String url;
    @Autowired
    String title;

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.id_web);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate so that url and title already hold the
        // extras when the base class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.aty_cts_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar id_titleBar = findViewById(R.id.id_titleBar);
        if (mAgentWeb != null) {
            // The bridge is added only when the base class has created mAgentWeb; its callbacks
            // may be invoked off the main thread, so each one that touches views or finishes posts
            // its work through runOnUiThread.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("androidphone", new CustomWebInterface(this, mAgentWeb,new CustomWebInterface.WebViewInterfaceCallBack() {
                @Override
                public void close() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }

                @Override
                public void setTitle(String title) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            id_titleBar.setTitle(title);
                        }
                    });
                }

                @Override
                public void setFullScreen(boolean isFullScreen) {

                }

                @Override
                public void showToast(String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(msg);
                        }
                    });
                }
            }));
        }
        id_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Sets the initial title from the injected extra; a page can later replace it through the
        // setTitle callback.
        id_titleBar.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        // AgentWeb's back() returns false when it did not step back in the page history, and then
        // the screen closes; otherwise the default back handling runs.
        if(!mAgentWeb.back()){
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
