/*
 * Settings screen that inflates its layout by view binding, wires every row and the switch in
 * initClick, then syncs the eye-protection switch from storage in initEye. Logging out takes three
 * steps: a confirmation dialog, then a server unbind call for the stored account number, then on
 * success a WeChat authorization removal, a local login wipe and an app relaunch. The Umeng share
 * API receives this activity's results, saved state and destruction, so authorization flows
 * started here can finish and be released. Errors reach the user through showTips as a one-button
 * dialog.
 */
package com.obnotor.jingqiao.mvp.ui.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.notificationsetting.NotificationsCheckUtil;
import com.obnotor.jingqiao.commonsdk.skin.AppDress;
import com.obnotor.jingqiao.commonsdk.skin.color.EyeProtectionColor;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.databinding.AtyUserOtherSettingBinding;
import com.obnotor.jingqiao.mvp.model.UsersLoginUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class UserOtherSettingActivity extends BaseActivity {

    private AtyUserOtherSettingBinding binding;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout is set here from the binding root, so 0 is returned instead of a layout id;
        // binding must be assigned here because initData and every listener read it.
        binding = AtyUserOtherSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK finish any authorization or share screen it
        // launched from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity after the base teardown has run.
        UMShareAPI.get(this).release();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initClick attaches the switch listener before initEye sets the stored
        // state, so restoring the state can run that listener and reapply the tint.
        initClick();
        initEye();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    private void initClick() {
        binding.llAccount.setOnClickListener(v -> AppRouterUtils.navigation("/login/AccountSetting"));
        //退出登录按钮
        binding.btnLogout.setOnClickListener(v ->
                TipsDialog.create(v.getContext()).showDiaglog("是否退出登录?", new TipsDialog.CallBackListener() {
                    @Override
                    public void positive() {
                        // The unbind request uses the stored login's account number, and only its
                        // callback decides whether the local logout goes ahead.
                        UsersLoginUtil.create().unbindUser(AppDataManager.getInstance().getLogin().getAccountNumber(), new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                // A network or API failure leaves the user logged in and only
                                // shows the exception message.
                                UserOtherSettingActivity.this.showTips(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String s) {
                                BaseResponseEntity entity = new JsonToBeanUtils<>().jsonToBean(s, String.class);
                                // An unparseable response is dropped silently, with no message and
                                // no logout.
                                if (entity == null) return;
                                if (entity.isSuccess()) {
                                    // On success the WeChat authorization is removed before the
                                    // stored login is cleared, then the whole app restarts so no
                                    // screen keeps the old session.
                                    UMShareAPI.get(getApplicationContext()).deleteOauth(UserOtherSettingActivity.this, SHARE_MEDIA.WEIXIN,
                                            null);
                                    AppDataManager.getInstance().clearLoginInfo();
                                    AppUtils.relaunchApp();
                                } else {
                                    // A refusal from the server shows the server's message and
                                    // keeps the session.
                                    UserOtherSettingActivity.this.showTips(entity.getMessage());
                                }

                            }
                        });

                    }

                    @Override
                    public void cancel() {

                    }
                }));
        binding.idTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        binding.llHuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Android8.0以上直接跳转设置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        startActivity(new Intent("android.settings.NIGHT_DISPLAY_SETTINGS"));
                    } catch (ActivityNotFoundException ignored) {
                        // This device has no night display settings screen.
                    }
                }
            }
        });
        binding.llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationsCheckUtil.create().startNotificationSetting(UserOtherSettingActivity.this);
            }
        });
        // Only confirming runs clearCache and the toast; cancelling leaves the cache untouched.
        binding.llClear.setOnClickListener(v ->
                TipsDialog.create(v.getContext()).showDiaglog("是否清除信息缓存?", "确定", new TipsDialog.CallBackListener() {
                    @Override
                    public void positive() {
                        AppDataManager.getInstance().clearCache();
                        ToastUtils.showShort("已清除数据");
                    }

                    @Override
                    public void cancel() {

                    }
                }));

        binding.mSwitchBtnHuyan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle applies or removes the tint at once and also persists the choice, so
                // the state survives into the next initEye; tint(null) clears any tint.
                if (isChecked) {
                    //护眼模式颜色
                    AppDress.tint(new EyeProtectionColor(0.1f));
                    AppDataManager.getInstance().putEyeStatus(true);
                } else {
                    AppDress.tint(null);
                    AppDataManager.getInstance().putEyeStatus(false);

                }
            }
        });


    }


    private void initEye() {
        // setChecked only notifies the listener when the stored value differs from the switch's
        // current state, and only then do the tint and the save run again.
        binding.mSwitchBtnHuyan.setChecked(AppDataManager.getInstance().getEyeStatus());
    }

    /**
     * 显示提示信息
     */
    final void showTips(final String message) {
        // Passing null gives the dialog no callback, so it only informs.
        TipsSingleDialog.create(this).showDiaglog(message, null);
    }

}
