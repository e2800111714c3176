/*
 * Shows one notification's detail as a web page. ARouter fills the route fields, and initData
 * styles the status bar and sets up the title bar. getUrl and getAgentWebParent supply the page
 * address and the container for the web view base class. The class is marked deprecated and sets
 * up no component of its own.
 */
package com.obnotor.jq.student.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity;
import com.obnotor.jq.student.R;

@Deprecated
public class StNotifyDetailActivity extends BaseWebViewActivity {

    @BindView(R.id.id_tb)
    public TitleBar titleBar;
    /**
     * Filled by ARouter from the launching route's extras. title labels the bar, while eclassId,
     * taskid and studentid form the page query.
     */
    @Autowired
    String title;
    @Autowired
    String eclass;
    @Autowired
    String taskid;
    @Autowired
    String studentid;
    @Autowired
    String eclassId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the route fields are already set for any setup
        // the base class performs during onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_notify_detail_st;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Colors the status bar #499FFF with light text and fits the layout to system windows so
        // content is not drawn beneath it. keyboardEnable keeps the page usable when the soft
        // keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#499FFF").keyboardEnable(true).statusBarDarkFont(false, 0.2f).init();
        titleBar.setTitle(title);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // Only the left button acts, closing the page; title and right clicks are ignored.
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });


    }

    /**
     * Left empty because this screen takes nothing from dependency injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected String getUrl() {

        // A field the route did not fill appears as the text null in the query, since string
        // concatenation converts null that way.
        return "https://www.learning-portal.example/H5/student.html?eclass=" + eclassId + "&taskid=" + taskid + "&studenid=" + studentid;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.id_web);
    }
}
