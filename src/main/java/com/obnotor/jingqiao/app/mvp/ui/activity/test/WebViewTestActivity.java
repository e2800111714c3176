/*
 * Loads a fixed web page into the container from R.layout.activity_web. When btn_click is tapped,
 * it screenshots the activity and saves the image to a file. The capture and the save run together
 * as an IO task from ThreadUtils. The returned save path reaches onSuccess, which does nothing
 * with it.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity.test;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.app.R;
import com.obnotor.jingqiao.commonsdk.fileutils.CoreFileUtil;
import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity;

public class WebViewTestActivity extends BaseWebViewActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.btn_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        // ScreenUtils.screenShot captures the activity's screen rather than only
                        // the web view, so any other views on screen appear in the image too.
                        Bitmap bitmap = ScreenUtils.screenShot(WebViewTestActivity.this);
                        String savePath = CoreFileUtil.saveToFile(bitmap);
                        return savePath;
                    }

                    @Override
                    public void onSuccess(final String result) {

                    }
                });


            }
        });
    }

    @Override
    protected String getUrl() {

        return "https://v.qq.com/";
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // The container is looked up by id, so this relies on the layout from initView already
        // being set on the activity.
        return (ViewGroup) findViewById(R.id.container);
    }

    @Override
    protected int getIndicatorHeight() {
        // A height of 0 is handed to the base class for the page-load indicator.
        return 0;
    }
}
