/*
 * Base activity hosting a web page. onCreate asks initView for a layout, sets it and binds views
 * when the id is not 0, then calls initData. Both overridden setContentView overloads build a
 * fresh AgentWeb and load getUrl. Pause, resume and destroy are forwarded to the page's lifecycle.
 */
package com.obnotor.jingqiao.commonsdk.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;
import com.just.agentweb.AgentWeb;
import com.obnotor.jingqiao.commonsdk.R;
import com.obnotor.jingqiao.commonsdk.fileutils.ShareContentType;
import com.obnotor.jingqiao.commonsdk.fileutils.ShareFilesManager;
import com.obnotor.jingqiao.commonsdk.loading.GifDialogUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 承载 AgentWeb 的基类。网页在 setContentView 时挂到 {@link #getAgentWebParent()} 上，
 * 所以子类在 initData 里可以使用 mAgentWeb（initView 返回 0 时由子类自己 setContentView）。
 */
public abstract class BaseWebViewActivity<P extends IPresenter> extends AppCompatActivity implements IActivity {
    @Inject
    @Nullable
    protected P mPresenter;
    protected AgentWeb mAgentWeb;
    private Unbinder mUnbinder;
    /**
     * One loading dialog per activity, dismissed in onDestroy.
     */
    private final GifDialogUtils mGifDialog = new GifDialogUtils();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // getAgentWebParent and getUrl run here inside setContentView. So the parent must be in
        // the layout just set, and whatever getUrl reads must be ready before this. Each call
        // builds a new AgentWeb.
        buildAgentWeb();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        buildAgentWeb();
    }

    private void buildAgentWeb() {
        // -1 is MATCH_PARENT, so the page fills its parent.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.public_color_blue_148CF9), getIndicatorHeight())
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    protected abstract String getUrl();

    protected abstract ViewGroup getAgentWebParent();

    /**
     * 进度条高度（dp）
     */
    protected int getIndicatorHeight() {
        return 2;
    }

    protected void showGifLoading(boolean show) {
        if (show) {
            mGifDialog.getDialog(this).getDialog().show();
        } else {
            mGifDialog.dismiss();
        }
    }

    /**
     * 网页发起的分享：以系统分享发送标题和链接
     */
    protected void shareUrl(String type, String title, String url) {
        // Shares plain text made of the title, a newline and the URL.
        new ShareFilesManager.Builder(this)
                .setContentType(ShareContentType.TEXT)
                .setTitle(title)
                .setTextContent(title + "\n" + url)
                .build()
                .shareBySystem();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onPause() {
        // The page is paused before the activity, and onResume likewise resumes the page before
        // super runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The dialog goes first so it is not left on a destroyed window. The page is destroyed
        // before super, then views are unbound and the presenter is released and cleared.
        mGifDialog.dismiss();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        // Unbinder.EMPTY is skipped, and mUnbinder stays null when initView returned 0.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
