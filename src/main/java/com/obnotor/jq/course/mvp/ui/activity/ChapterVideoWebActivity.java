/*
 * Hosts a course chapter page in a web view and links it to native screen features. Route extras
 * are copied into the public fields before the base activity starts. initData sets the status bar
 * and registers a JavaScript object named androidphone, whose callbacks toggle full screen, close
 * the page, open a note editor from a page snapshot, share the link, and show loading or toasts.
 * The flag isVideoFullScreen is written by the page through setFullScreen and read by
 * onBackPressed, which leaves full screen before it lets the page close.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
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

public class ChapterVideoWebActivity extends BaseWebViewActivity {


    /**
     * Filled from the intent extra of the same name by the route injection in onCreate, and stays
     * null if the launcher did not pass it.
     */
    @Autowired
    public String url;
    @Autowired
    public String moduleId;
    @Autowired
    public String title;
    @Autowired
    public String type;
    /**
     * True while the page reports full-screen playback; it is reset in initData, set by
     * setFullScreen and cleared in onBackPressed.
     */
    private boolean isVideoFullScreen;

    @Autowired
    public String contentId;
    /**
     * Sharing is allowed only when this equals exactly "1", so null or any other value blocks it.
     */
    @Autowired
    public String ifFree;
    @BindView(R2.id.id_ln_web)
    LinearLayout id_ln_web;


    @BindView(R2.id.id_titleBar)
    TitleBar mTitleBar;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.aty_custom_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate so that url and the other fields are already set
        // when the base class's creation steps read them, for example through getUrl.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isVideoFullScreen = false;
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true).statusBarColor("#FFFFFF")
                .keyboardEnable(true).init();

        initWebView();


    }

    /**
     * When the base class has no agent web instance, nothing is registered and the page gets no
     * bridge. The page script reaches these callbacks through the name androidphone.
     */
    private void initWebView() {

        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("androidphone", new VideoWebInterface(this, mAgentWeb, new VideoWebInterface.WebViewInterfaceCallBack() {

                @Override
                public void setFullScreen(boolean fullScreen) {
                    isVideoFullScreen = fullScreen;
                    // Entering full screen hides the system bars and stops fitting system windows
                    // so the video can fill the display. Leaving it restores dark status-bar text,
                    // window fitting and keyboard handling.
                    if (fullScreen) {
                        ImmersionBar.with(ChapterVideoWebActivity.this).statusBarColor("#FFFFFF")
                                .hideBar(BarHide.FLAG_HIDE_BAR)
                                .fitsSystemWindows(false)
                                .fullScreen(true)
                                .keyboardEnable(false)
                                .init();
                        if (id_ln_web!=null){
                            // The page is told about the change 500 ms later, after the bar change
                            // has been applied. If the container view is not bound, the page gets
                            // no notice.
                            id_ln_web.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mAgentWeb.getJsAccessEntrace().quickCallJs("android_fullscreen");
                                }
                            },500);
                        }
                    } else {
                        ImmersionBar.with(ChapterVideoWebActivity.this)
                                .statusBarDarkFont(true, 0.2f)
                                .statusBarColor("#FFFFFF")
                                .fitsSystemWindows(true)
                                .hideBar(BarHide.FLAG_SHOW_BAR)
                                .fullScreen(false)
                                .keyboardEnable(true)
                                .init();
                        if (id_ln_web!=null){
                            id_ln_web.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mAgentWeb.getJsAccessEntrace().quickCallJs("android_outfullscreen");
                                }
                            },500);
                        }
                    }
                }

                @Override
                public void close() {
                    // Finishing is posted to the UI thread rather than run on the calling thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }

                @Override
                public void addNote() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Without a logged-in user nothing happens, with no snapshot and no
                            // dialog. Otherwise the whole web view is captured and saved to a
                            // file, and that path goes with contentId, userId and moduleId to the
                            // note dialog.
                            if (AppDataManager.getInstance().getLogin() == null)
                                return;
                            String userId = AppDataManager.getInstance().getLogin().getId();
                            Bitmap bitmap = ScreenCaptureUtils.getFullWebViewSnapshot(mAgentWeb.getWebCreator().getWebView());
                            String path = CoreFileUtil.saveToFile(bitmap);
                            NotesDialog.create(ChapterVideoWebActivity.this).show(path, contentId, 1, userId,moduleId);
                        }
                    });


                }

                @Override
                public void shareContent(String package_qq_content, String parameter) {
                    // TextUtils.equals returns false for a null ifFree, so a missing flag counts
                    // as a paid course and shows the notice instead of sharing.
                    if (!TextUtils.equals("1", ifFree)) {
                        TipsSingleDialog.create(ChapterVideoWebActivity.this).showDiaglog("收费课程不可分享", null);
                        return;
                    }
                    String link = url;
                    LoginDataEntity.LoginInfoBean loginDataEntity = AppDataManager.getInstance().getLogin();
                    // Stays empty when nobody is logged in or the stored name is empty, so the
                    // share title then holds only the fixed suffix.
                    String userName = "";
                    if (loginDataEntity != null) {
                        userName = AppDataManager.getInstance().getLogin().getUserName();
                        if (TextUtils.isEmpty(userName)) {
                            userName = "";
                        }
                        String userId = AppDataManager.getInstance().getLogin().getId();
                        // Removes the user id from the link's operator parameter only. For
                        // example, ".../v42?operator=42&c=7" with id "42" becomes
                        // ".../v42?operator=&c=7".
                        if (!TextUtils.isEmpty(userId) && link.contains("operator=" + userId)) {
                            link = link.replace("operator=" + userId, "operator=");
                        }
                    }


                    shareUrl(package_qq_content, userName + "分享了视频", link);

                }

                @Override
                public void showLoading(boolean show) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showGifLoading(show);
                        }
                    });
                }

                @Override
                public void showToast(String content) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(content);
                        }
                    });

                }

                @Override
                public String getVideoTime() {
                    // Returns the current clock time as text, not a playback position.
                    return TimeUtils.getNowString();
                }

                @Override
                public void goPractice() {


                }
            }));
        }

    }


    @Override
    public void onBackPressed() {

        // The web view's own history is tried first, and the steps below run only when there was
        // no page to go back to.
        if (!mAgentWeb.back()) {
            // In full screen, back asks the page to leave it and restores the bars the same way
            // setFullScreen(false) does, instead of closing.
            if (isVideoFullScreen) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("outFullScreen");
                isVideoFullScreen = false;
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor("#FFFFFF")
                        .fitsSystemWindows(true)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fullScreen(false)
                        .keyboardEnable(true)
                        .init();
                if (id_ln_web != null) {
                    id_ln_web.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAgentWeb.getJsAccessEntrace().quickCallJs("android_outfullscreen");
                        }
                    }, 500);

                }
            } else {
                // Two presses within 2000 ms close the page. For example, a press at 10000 shows
                // the hint and stores 10000, and a press at 11500 gives 1500 and finishes. A press
                // at 12500 instead gives 2500, which shows the hint again.
                long curtime = System.currentTimeMillis();
                if (curtime - mPressedTime > 2000) {
                    ToastUtils.showShort("再按一次退出页面");
                    mPressedTime = curtime;
                } else {
                    finish();
                }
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

    /**
     * Supplies the injected route url, which is null if the launcher passed none.
     */
    @Override
    protected String getUrl() {
        return url;
    }

    /**
     * The web view goes inside the id_ln_web container, the same view that the binding assigns to
     * id_ln_web.
     */
    @Override
    protected ViewGroup getAgentWebParent() {

        return findViewById(R.id.id_ln_web);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mPressedTime;

    //收到学习时长超过30分钟的消息时弹出休息提示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(BusForAppEntity busForAppEntity) {
        if (busForAppEntity != null && busForAppEntity.isShowLimitDialog()) {
            TipsSingleDialog.create(this).showDiaglog("您好，您学习的时间已超过30分钟，请注意休息哦!", false,
                    new TipsSingleDialog.CallBackListener() {
                        @Override
                        public void positive() {

                        }
                    });
        }

    }


}
