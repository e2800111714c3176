/*
 * Shows a chapter as a web page inside an AgentWeb view, together with a comment list, an
 * add-comment area and a button that opens the online practice screen. Launch extras are copied
 * into id_2 and titleName before the base activity is created. id_2 then keys the page address,
 * the comment request and the comment dialog. Comments go through the presenter: getCommentList is
 * requested on setup and again after a comment is added, and results come back through
 * fetchComment, which swaps them into the adapter. The page's JavaScript reaches the activity
 * through a bridge object named "androidphone".
 */
package com.obnotor.jq.course.mvp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.comment.CommentDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity;
import com.obnotor.jingqiao.commonsdk.webview.entity.VideoWebInterface;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.R2;
import com.obnotor.jq.course.di.component.DaggerChapterComponent;
import com.obnotor.jq.course.mvp.contract.ChapterAtyContract;
import com.obnotor.jq.course.mvp.entity.ChapterDetailEntity;
import com.obnotor.jq.course.mvp.presenter.ChapterAtyPresenter;
import com.obnotor.jq.course.mvp.ui.adapter.ChapterDetailAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ChapterDetailWebActivity extends BaseWebViewActivity<ChapterAtyPresenter> implements ChapterAtyContract.View {
    /**
     * Chapter id from the "id" extra; it is null if the launcher did not supply it.
     */
    public String id_2;

    /**
     * Title from the "titleName" extra; null or empty falls back to a default title in initData.
     */
    public String titleName;

    @BindView(R2.id.id_mrv)
    RecyclerView mRv;//评论列表
    @BindView(R2.id.id_titleBar)
    TitleBar titleBar;//标题栏
    @BindView(R2.id.ll_web)
    LinearLayout ll_web;//webView的父容器

    //评论部分
    @BindView(R2.id.id_ll_add_comment)
    LinearLayout ll_add_comment;//添加评论区域

    @BindView(R2.id.id_btn_go)
    AppCompatButton btn_go;//前往在线试题

    /**
     * Created in initData with an empty list, so fetchComment must not arrive before initData has
     * run.
     */
    private ChapterDetailAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which is how mPresenter is set.
        DaggerChapterComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.aty_chapter_detail_web;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so id_2 and titleName are already filled when the base
        // activity's creation work begins.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor("#f9fafe")
                .keyboardEnable(true)
                .init();

        // Null or "" gives the default title "章节详情" (chapter details); any other text is shown as
        // is.
        titleBar.setTitle(TextUtils.isEmpty(titleName)?"章节详情":titleName);
        titleBar.setOnTitleBarListener(new OnTitleBarListener(){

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

        //评论的列表
        List<ChapterDetailEntity> list = new ArrayList<>();
        // The adapter is attached before the first request so a reply in fetchComment has
        // somewhere to go.
        mAdapter = new ChapterDetailAdapter(list);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(this));

        //评论
        if(mPresenter != null) {
            // Only reached when a presenter was injected; otherwise the list stays empty.
            mPresenter.getCommentList(id_2);
        }
        ll_add_comment.setOnClickListener(new View.OnClickListener() {//添加评论
            @Override
            public void onClick(View v) {
                // The dialog gets the chapter id, and its callBack reloads the whole list through
                // addCommentCallBack(true).
                CommentDialog.create(v.getContext()).show(id_2, new CommentDialog.CommentListener() {
                    @Override
                    public void callBack() {
                        addCommentCallBack(true);
                    }
                });
            }
        });

        btn_go.setOnClickListener(new View.OnClickListener() {//前往在线试题
            @Override
            public void onClick(View v) {
                AppRouterUtils.navigation("/course/PractiseActivity");
            }
        });

        initWebView();
    }


    private void initWebView() {

        // With no AgentWeb instance the bridge isn't registered, so page calls to it go nowhere.
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("androidphone", new VideoWebInterface(this, mAgentWeb, new VideoWebInterface.WebViewInterfaceCallBack() {
                @Override
                public void close() {
                    // close and showToast post their work with runOnUiThread, so they run on the
                    // main thread whatever thread the bridge calls them from.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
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

                @Override
                public void showLoading(boolean show) {
                    showGifLoading(show);
                }

                @Override
                public String getVideoTime() {
                    // The page gets null for the video time, and the callbacks after this one do
                    // nothing here.
                    return null;
                }

                @Override
                public void goPractice() {

                }

                @Override
                public void addNote() {

                }

                @Override
                public void setFullScreen(boolean full) {

                }

                @Override
                public void shareContent(String type, String share_url) {

                }

            }));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getUrl() {
        // Appends id_2 as the id query parameter and passes the result through HttpManager.host; a
        // null id_2 becomes the text "null" in the query.
        return HttpManager.host("http://192.168.8.48:8848/VideoAppDome/index.html?id=" + id_2);
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // AgentWeb places its WebView inside the ll_web container from the layout.
        return (ViewGroup)findViewById(R.id.ll_web);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    //评论
    @Override
    public void addCommentCallBack(boolean isSuccess) {//添加评论成功回调
        // isSuccess is not checked; any call refetches the full list for id_2.
        if(mPresenter != null) {
            mPresenter.getCommentList(id_2);
        }
    }

    @Override
    public void fetchComment(List<ChapterDetailEntity> list) {//拉取评论列表
        // Replaces the adapter's data with the fetched list rather than appending to it.
        mAdapter.setNewInstance(list);
    }
}
