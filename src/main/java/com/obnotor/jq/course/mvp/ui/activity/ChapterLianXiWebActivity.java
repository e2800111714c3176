/*
 * Loads the page at the url extra in an AgentWeb view and exposes an "androidphone" JavaScript
 * bridge. Through it the page can close the screen, show toasts and a loading indicator, open a
 * note on a snapshot of the page, or share it. Extras are injected before the base activity is
 * created, and no presenter is injected. Back presses first walk the web history; when none is
 * left, a second press within two seconds closes the screen. A study-time limit event delivered on
 * the main thread shows a rest reminder.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.notes.NotesDialog;
import com.obnotor.jingqiao.commonsdk.entity.BusForAppEntity;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.fileutils.CoreFileUtil;
import com.obnotor.jingqiao.commonsdk.fileutils.ScreenCaptureUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity;
import com.obnotor.jingqiao.commonsdk.webview.entity.VideoWebInterface;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.R2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterLianXiWebActivity extends BaseWebViewActivity{
    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press at the root page always shows the toast.
     */
    private long mPressedTime;
    public String url;
    public String moduleId;
    public String title;
    public String type;
    public String contentId;
    /**
     * Compared with "1" exactly in shareContent, so null or any other value blocks sharing.
     */
    public String ifFree;//"1"为免费，其他为收费

    @BindView(R2.id.id_ln_web)
    LinearLayout id_ln_web;//web容器

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.aty_custom_web;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so url and the other fields are set before the base
        // activity's creation work begins.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor("#FFFFFF")
                .keyboardEnable(true)
                .init();

        initWebView();
    }


    private void initWebView() {
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("androidphone", new VideoWebInterface(this, mAgentWeb, new VideoWebInterface.WebViewInterfaceCallBack() {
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
                    // The loading indicator is switched on the main thread here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showGifLoading(show);
                        }
                    });
                }

                @Override
                public void addNote() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With no logged-in user, the note dialog is not opened.
                            if(AppDataManager.getInstance().getLogin() == null) {
                                return;
                            }
                            String userId = AppDataManager.getInstance().getLogin().getId();
                            // Captures the whole WebView as a bitmap and saves it to a file; the
                            // file's path goes to the note dialog along with contentId, userId and
                            // moduleId.
                            Bitmap snaps = ScreenCaptureUtils.getFullWebViewSnapshot(mAgentWeb.getWebCreator().getWebView());
                            String filePath = CoreFileUtil.saveToFile(snaps);

                            NotesDialog.create(ChapterLianXiWebActivity.this).show(filePath, contentId, 2, userId, moduleId);
                        }
                    });
                }

                @Override
                public String getVideoTime() {
                    return "";
                }

                @Override
                public void goPractice() {
                }

                @Override
                public void setFullScreen(boolean full) {
                }

                @Override
                public void shareContent(String type, String share_url) {
                    // Paid content shows a tip that it cannot be shared and stops here.
                    if(!TextUtils.equals("1", ifFree)) {
                        TipsSingleDialog.create(ChapterLianXiWebActivity.this).showDiaglog("收费课程不可分享", null);
                        return;
                    }

                    String actual_url = url;

                    String userName = "";
                    LoginDataEntity.LoginInfoBean loginInfoBean = AppDataManager.getInstance().getLogin();
                    if(loginInfoBean != null) {
                        userName = AppDataManager.getInstance().getLogin().getUserName();
                        if(TextUtils.isEmpty(userName)) {
                            userName = "";
                        }

                        String id = AppDataManager.getInstance().getLogin().getId();
                        if(!TextUtils.isEmpty(id)) {
                            // Removes every occurrence of the user's id from the shared link; for
                            // example, id "42" turns "?u=42&c=7" into "?u=&c=7".
                            if(url.contains(id)) {
                                actual_url = url.replace(id, "");
                            }
                        }
                    }

                    // The share title is the user name followed by "分享了练习" (shared a practice);
                    // without a login the name part is empty.
                    shareUrl(type, userName + "分享了练习", actual_url);
                }
            }));
        }
    }

    @Override
    public void onBackPressed() {
        // back() returning true means the web view went back a page and the screen stays;
        // super.onBackPressed is never called.
        if (!mAgentWeb.back()) {
            // Example: a first press at t=10000 ms shows the toast and stores 10000. A press at
            // 11500 ms gives 1500, not over 2000, so the screen finishes. A press at 12500 ms
            // would give 2500 instead and show the toast again.
            long spaceTime = System.currentTimeMillis() - mPressedTime;
            if (spaceTime > 2000) {
                ToastUtils.showShort("再按一次退出页面");
                mPressedTime = System.currentTimeMillis();
            } else {
                finish();
            }
        }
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
        // The url extra is loaded as is, without HttpManager.host.
        return url;
    }


    @Override
    protected ViewGroup getAgentWebParent() {
        // AgentWeb places its WebView inside the id_ln_web container.
        return (ViewGroup)findViewById(R.id.id_ln_web);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Despite its name, this overload doesn't close the screen; it only shows the rest reminder
     * when the event asks for the limit dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(BusForAppEntity entity) {//学习时长超限提示
        if(entity == null) {//事件为空
            return;
        }
        if(entity.isShowLimitDialog()) {
            // The confirm callback is empty, so acknowledging the reminder leaves the page as it
            // was.
            TipsSingleDialog.create(ChapterLianXiWebActivity.this).showDiaglog("您好，您学习的时间已超过30分钟，请注意休息哦!", false, new TipsSingleDialog.CallBackListener() {
                @Override
                public void positive() {//确定回调
                }
            });
        }
    }
}
