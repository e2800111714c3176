/*
 * Loads a web page into the base web-view activity and, when the push button is tapped, captures
 * the whole web view as a bitmap and writes it to a file through CoreFileUtil. The layout is
 * inflated with view binding in initData. getAgentWebParent reads that binding, so it depends on
 * initData having run first.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity.test;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.app.databinding.ActivityMediaprojectionBinding;
import com.obnotor.jingqiao.commonsdk.fileutils.CoreFileUtil;
import com.obnotor.jingqiao.commonsdk.fileutils.ScreenCaptureUtils;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity;

public class MediaProjectionTestActivity extends BaseWebViewActivity {

    private static final String TAG = "MainActivity";
    private ActivityMediaprojectionBinding binding;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout id is returned here; the content view is set from the binding in initData
        // instead.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = ActivityMediaprojectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.idBtnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mAgentWeb is not declared in this class, so it comes from the base activity. The
                // snapshot and the file write both run on the thread that delivers the click.
                WebView webView = mAgentWeb.getWebCreator().getWebView();
                Bitmap webViewSnapshot = ScreenCaptureUtils.getFullWebViewSnapshot(webView);
                CoreFileUtil.saveToFile(webViewSnapshot);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return binding.web;
    }

    @Override
    protected String getUrl() {
        // The page address goes through HttpManager.host before it is loaded.
        return HttpManager.host("http://192.168.8.172/course/mobile1.html?id=SXRJ06010501010201");
    }

}
