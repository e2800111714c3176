/*
 * Hosts the home screen: a ViewPager of three or four routed fragments tied to a bottom navigation
 * bar, with the tab set chosen by the stored login type. onCreate applies a relaunch guard and the
 * theme, starts a 30-minute study timer and checks for a pending re-login. initData injects the
 * login service and asks for storage permission. Once that request answers, it walks the
 * first-launch agreement and grade dialogs or goes straight to the advert logic. When the timer
 * runs out it posts a BusForAppEntity, and the EventBus handler shows a rest reminder whose
 * confirm button restarts the timer; BusForHomeEntity events switch the current tab.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewInner;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obnotor.jingqiao.app.R;
import com.obnotor.jingqiao.app.databinding.AtyHomeBinding;
import com.obnotor.jingqiao.app.mvp.ui.adapter.MainActivityAdapter;
import com.obnotor.jingqiao.app.mvp.ui.view.AdvertiseLoginView;
import com.obnotor.jingqiao.app.mvp.ui.view.AdvertiseView;
import com.obnotor.jingqiao.app.mvp.ui.view.AgreementDialog;
import com.obnotor.jingqiao.app.mvp.ui.view.grade.GradeDialog;
import com.obnotor.jingqiao.app.mvp.ui.view.grade.GradeItemEntity;
import com.obnotor.jingqiao.app.mvp.ui.view.grade.GradeSection;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.commonsdk.entity.BusForAppEntity;
import com.obnotor.jingqiao.commonsdk.entity.BusForHomeEntity;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Counts down the 30-minute study period; it is null after onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Set when HOME or BACK sent the task to the background and cancelled the timer, so onResume
     * knows to start it again.
     */
    private boolean timerPaused;
    private AtyHomeBinding homeBinding;

    @Autowired
    LoginService mLoginService;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        homeBinding = AtyHomeBinding.inflate(getLayoutInflater());
        setContentView(homeBinding.getRoot());
        // The content view is already set from the view binding here, so no layout id is returned.
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A launcher MAIN intent arriving while this activity is not the task root would stack a
        // second MainActivity on the existing task, so that copy finishes at once. super.onCreate
        // is still called first because an Activity must call it even when it finishes
        // immediately.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    super.onCreate(savedInstanceState);
                    finish();
                    return;
                }
            }
        }
        // The theme is set before super.onCreate so it is in force when the content view is
        // created.
        setTheme(R.style.public_AppTheme);
        super.onCreate(savedInstanceState);
        setTimeOut();
        checkReStartLogin();
    }


    /**
     * 检查重新登录
     */
    private void checkReStartLogin() {
        // The reload tag is cleared before navigating, so each time the tag is set the login
        // screen opens only once.
        if (AppDataManager.getInstance().getReloadAppTag()) {
            AppDataManager.getInstance().putReloadAppTag(false);
            AppRouterUtils.navigation("/login/LoginActivity");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start begins again from the full 30 minutes, so time spent in the
        // background does not count toward the reminder.
        if (timerPaused && timer != null) {
            timerPaused = false;
            timer.start();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        //权限
        initPermission();
        //状态栏
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#FFFFFF")
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        //初始化界面
        initViews();
    }

    private void initFirsLaunch() {
        // On first launch the agreement dialog comes first. finishAll closes this screen, while
        // callBack opens the grade picker, stores the chosen grade id as the default and only then
        // reaches the advert logic. Later launches go straight to the advert logic.
        if (AppDataManager.getInstance().getFirstLaunch()) {
            AgreementDialog.Companion.create(this).showDialog(new AgreementDialog.AgreementDialogListener() {
                @Override
                public void finishAll() {
                    MainActivity.this.finish();
                }

                @Override
                public void callBack() {
                    GradeDialog.create(MainActivity.this).showView(new GradeDialog.GradeListener() {
                        @Override
                        public void callBack(GradeSection item) {
                            AppDataManager.getInstance().putDefaultGrade(((GradeItemEntity) item.getObject()).getId());
                            showAdvertiseView();
                        }
                    });
                }
            });
        } else {
            showAdvertiseView();
        }
    }

    private void showAdvertiseView() {
        // TimeUtils gives the reference day minus now in whole days, truncated, so adverts are
        // considered only while that day lies at least a full day ahead. For example, half a day
        // ahead gives 0 and skips them.
        long timeDiff = TimeUtils.getTimeSpanByNow("2021-08-01", new SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY);
        if(timeDiff>0) {
            // A positive login type together with stored login data counts as logged in; in that
            // case the logged-in advert shows while the advertise flag is on.
            if (AppDataManager.getInstance().getLoginType() > 0 && AppDataManager.getInstance().getLogin() != null) {
                if (AppDataManager.getInstance().getAdvertiseEnable()) {
                    AdvertiseLoginView.create(MainActivity.this).showWithDrawable(R.drawable.bg_guanggao2, new AdvertiseLoginView.Listener() {
                        @Override
                        public void launch() {
                            // Launching the advert queries the server with the user's id. A true
                            // response stores false and turns the flag off, so the advert is not
                            // offered again, while false keeps it on.
                            HttpManager.get("read/softwareSuiter/getAllActivities")
                                .params("userId", AppDataManager.getInstance().getLogin().getId())
                                .execute(new ProgressDialogCallBack<Boolean>(DialogUtils.getInstance().getDialog(MainActivity.this), true, true) {
                                    @Override
                                    public void onSuccess(Boolean response) {
                                        AppDataManager.getInstance().putAdvertiseEnable(!response);
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        ToastUtils.showShort(e.getMessage());
                                    }
                                });
                        }

                        @Override
                        public void close() {

                        }
                    });
                }

            } else {
                // The not-logged-in flag is written as true right before the check; launching the
                // advert clears it and opens the login screen.
                AppDataManager.getInstance().putAdvertiseUnLoginEnable(true);
                if (AppDataManager.getInstance().getAdvertiseUnLoginEnable()) {
                    AdvertiseView.create(MainActivity.this).showWithDrawable(R.drawable.bg_guanggao, new AdvertiseView.Listener() {
                        @Override
                        public void launch() {
                            AppDataManager.getInstance().putAdvertiseUnLoginEnable(false);
                            AppRouterUtils.navigation("/login/LoginActivity");
                        }

                        @Override
                        public void close() {

                        }
                    });
                }
            }
        }
    }

    private void initViews() {
        // Tabs are home, one task page, course and then user. The task page depends on login type:
        // 1 routes to TaskTeacherFragment, 2 to TaskStudentFragment, and 3 or 0 to
        // TaskParentFragment. Any other value adds no task page, which leaves three tabs.
        List<BaseFragment> fragments = new ArrayList<>();
        homeBinding.idBottomNv.inflateMenu(R.menu.main_nabigation);
        homeBinding.idBottomNv.setItemTextColor(getResources().getColorStateList(R.color.color_state_menu_green));
        BaseFragment item1 = (BaseFragment) ARouter.getInstance().build("/homes/HomeFragments").navigation();
        fragments.add(item1);
        if (AppDataManager.getInstance().getLoginType() == 1) {
            BaseFragment fragment = (BaseFragment) ARouter.getInstance().build("/task/TaskTeacherFragment").navigation();
            fragments.add(fragment);
        } else if (AppDataManager.getInstance().getLoginType() == 2) {
            BaseFragment fragment = (BaseFragment) ARouter.getInstance().build("/task/TaskStudentFragment").navigation();
            fragments.add(fragment);
        } else if (AppDataManager.getInstance().getLoginType() == 3 || AppDataManager.getInstance().getLoginType() == 0) {
            BaseFragment fragment = (BaseFragment) ARouter.getInstance().build("/task/TaskParentFragment").navigation();
            fragments.add(fragment);
        }
        BaseFragment item3 = (BaseFragment) ARouter.getInstance().build("/course/CourseSingleFragment").navigation();
        BaseFragment item4 = (BaseFragment) ARouter.getInstance().build("/login/UsersFragment").navigation();
        fragments.add(item3);
        fragments.add(item4);
        // Links the bottom bar to the pager, so selecting an item changes the page and swiping
        // updates the bar.
        homeBinding.idBottomNv.setupWithViewPager(homeBinding.idVp);
        homeBinding.idBottomNv.enableItemShiftingMode(false);
        homeBinding.idBottomNv.enableAnimation(false);
        homeBinding.idBottomNv.enableShiftingMode(false);
        homeBinding.idBottomNv.setTextVisibility(true);
        homeBinding.idBottomNv.setIconSize(20, 20);
        homeBinding.idBottomNv.setTextSize(10f);
        homeBinding.idBottomNv.setIconsMarginTop(BottomNavigationViewInner.dp2px(this, 12));
        homeBinding.idBottomNv.setItemBackground(null);
        MainActivityAdapter adapter = new MainActivityAdapter(getSupportFragmentManager(), 1, fragments);
        homeBinding.idVp.setAdapter(adapter);
        // The offscreen limit equals the page count, so every fragment stays created while
        // switching tabs; with four pages the limit is four.
        homeBinding.idVp.setOffscreenPageLimit(fragments.size());
        homeBinding.idVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) { }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) { }
        });
        // Pager and bar are both set to the home tab so they start in step.
        homeBinding.idVp.setCurrentItem(0);
        homeBinding.idBottomNv.setCurrentItem(0);
    }


    /**
     * Opens the login screen with a fade when no login is stored or its password is empty.
     * Otherwise it requests permissions again and, if ARouter supplied the service, asks it to log
     * in.
     */
    private void initLogin() {
        LoginDataEntity.LoginInfoBean login = AppDataManager.getInstance().getLogin();
        if (login == null || TextUtils.isEmpty(login.getPassword())) {
            AppRouterUtils.navigation("/login/LoginActivity");
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            initPermission();
            if (mLoginService != null) {
                mLoginService.login();
            }
        }
    }

    private void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The first-launch and advert chain runs after the permission answer whether or not it was
        // granted; only creating the folder at Constants.FILE_PATH depends on the grant.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        boolean dir = FileUtils.createOrExistsDir(new File(Constants.FILE_PATH));
                    }
                    initFirsLaunch();
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops a later onFinish from posting the rest reminder after this
        // screen is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void setTimeOut() {
        // 60 * 30 * 1000 = 1,800,000 ms, which is 30 minutes, ticking once per second. Only
        // onFinish does anything: it posts a BusForAppEntity with the limit-dialog flag set.
        long times = 60 * 30 * 1000;
        timer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                EventBus.getDefault().post(new BusForAppEntity().setShowLimitDialog(true));
            }
        };
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // HOME and BACK do not close this screen. Instead the task goes to the background, and the
        // timer is cancelled and marked paused so onResume restarts it from the full period.
        if (KeyEvent.KEYCODE_HOME == keyCode || KeyEvent.KEYCODE_BACK == keyCode) {
            if (timer != null) {
                timer.cancel();
                timerPaused = true;
            }
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(BusForAppEntity busEntity) {
        // A finish event closes the screen. Otherwise a limit-dialog event shows the rest
        // reminder, and confirming it starts the timer again for another 30 minutes. The isFinish
        // check comes first, so an event with both flags set only finishes.
        if (busEntity != null && busEntity.isFinish()) {
            finish();
        } else if (busEntity != null && busEntity.isShowLimitDialog() && homeBinding.idBottomNv != null) {
            TipsSingleDialog.create(this).showDiaglog("您好，您学习的时间已超过30分钟，请注意休息哦!", false, new TipsSingleDialog.CallBackListener() {
                @Override
                public void positive() {
                    if (timer != null) {
                        timer.start();
                    }
                }
            });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(BusForHomeEntity busEntity) {
        if (busEntity != null) {
            // The posted position goes to both pager and bottom bar so the two stay in step.
            homeBinding.idVp.setCurrentItem(busEntity.getPosition());
            homeBinding.idBottomNv.setCurrentItem(busEntity.getPosition());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


}
