/*
 * Shows a teacher report web page for one notification task inside the base web view screen.
 * onCreate injects the routed fields before calling super.onCreate, so they are filled before the
 * base class begins building the screen. initView supplies the layout, initData sets the title and
 * back action, getUrl builds the page address from the task fields, and getAgentWebParent names
 * the container that holds the web view.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.R2;

@Deprecated
public class TcNotifyDetailActivity extends BaseWebViewActivity {

    /**
     * Filled from view id_tb by the matching view binding class.
     */
    @BindView(R2.id.id_tb)
    public TitleBar titleBar;


    String title;

    /**
     * The report address does not include this field.
     */
    String eclass;

    String taskid;

    String teacherid;

    /**
     * eclassId, taskid and teacherid are the three query parameters of the report address, in that
     * order.
     */
    String eclassId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_notify_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titleBar.setTitle(title);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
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

    @Override
    protected String getUrl() {

        String url = "https://www.school-reports.example/H5/teacher.html?eclass=" + eclassId + "&taskid=" + taskid + "&teacherid=" + teacherid;
        LogUtils.d("教师报表：\t" + url);
        return url;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // The web view is placed inside the id_web container of layout_notify_detail.
        return (ViewGroup) this.findViewById(R.id.id_web);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
