/*
 * Registration screen: the user first picks an identity, which sets registerType and the title,
 * then enters a phone number, fetches an SMS code and types a password twice. The register button
 * checks each field in order, stops at the first failure with a toast, and reopens the identity
 * picker if none was chosen. register then posts the fields with registerType as JSON. On a
 * successful response it calls the injected LoginService and shows the server message, and once
 * that is confirmed it saves the phone and closes.
 */
package com.obnotor.jingqiao.mvp.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.model.register.FetchSmsUtil;
import com.obnotor.jingqiao.commonres.views.IdentitySelectView;
import com.obnotor.jingqiao.commonres.views.ViewTimerUtil;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonservice.zhihu.service.LoginService;
import com.obnotor.jingqiao.module_user.databinding.AtyRegisterBinding;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    /**
     * 0 means no identity picked yet; the picker callback sets it to the chosen index, and 1, 2
     * and 3 also set the teacher, student and parent titles.
     */
    private int registerType = 0;
    private AtyRegisterBinding binding;

    // injected by RegisterActivity$$ARouter$$Autowired
    public LoginService service;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Must run before service is used: it fills service through the generated ARouter
        // injector, and register's success path calls it.
        ARouter.getInstance().inject(this);
        binding = AtyRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view is set above from the view binding, so 0 is returned here rather than a
        // layout resource id.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Opens the identity picker as soon as the screen loads; the right title-bar button
        // reopens it later.
        initIdentitySelectView();

        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                initIdentitySelectView();
            }
        });

        binding.tvGetsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.idEdPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // An 11-digit mobile number: a 1, then 3 to 9, then nine digits, so
                    // 13812345678 passes while 12812345678 and 1381234567 fail.
                    String regex = "^1[3-9]\\d{9}$";
                    if (!Pattern.matches(regex, phone)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                    FetchSmsUtil.INSTANCE.getByRegister(view.getContext(), phone);
                    // The button countdown starts right after the code request call, and only once
                    // the number has passed the check.
                    ViewTimerUtil.create().CountDownTimer(binding.tvGetsms);
                } else {
                    ToastUtils.showShort("请输入手机号");
                }
            }
        });

        binding.idBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.idEdPhone.getText().toString();
                String msgCode = binding.edMsgCode.getText().toString();
                String pw = binding.edPw.getText().toString();
                String pwAgain = binding.edPwAgain.getText().toString();
                // The checks run in this order and each failure returns after its toast, so only
                // the first problem is reported.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                String regex = "^1[3-9]\\d{9}$";
                if (!Pattern.matches(regex, phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(msgCode)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(pw)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(pwAgain)) {
                    ToastUtils.showShort("请输入确认密码");
                    return;
                }

                // The passwords are compared before the strength rule, so a mismatch is reported
                // even when both entries are weak.
                if (!pw.equals(pwAgain)) {
                    ToastUtils.showShort("输入的两次密码不相同");
                    return;
                }

                // Requires at least 8 characters, only ASCII letters and digits, with at least one
                // lowercase letter, one uppercase letter and one digit: Abcdefg1 passes, abcdefg1
                // fails for lack of an uppercase letter, and Abcdef1! fails on the '!'.
                String regexStrong = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,}$";
                if (!Pattern.matches(regexStrong, pwAgain)) {
                    ToastUtils.showShort("输入的密码至少8位,并包含大小写字母和数字");
                    return;
                }

                // With no identity chosen, the picker is shown again and registration waits for
                // another tap.
                if (registerType == 0) {
                    initIdentitySelectView();
                    return;
                }

                // The account sent with the request comes from the stored login info, not from any
                // field on this screen.
                String account = AppDataManager.getInstance()
                        .getLogin().getAccountNumber();

                RegisterActivity.this.register(account, phone, msgCode, pw);

            }
        });

    }


    /**
     * 选择身份
     */
    private void initIdentitySelectView() {
        IdentitySelectView identitySelectView = IdentitySelectView.create(RegisterActivity.this);
        identitySelectView.showWindow(new IdentitySelectView.SelectCallBackListener() {
            @Override
            public void callBack(int index) {
                registerType = index;
                if (index == 1) {
                    binding.titlebar.setTitle("老师注册");
                }
                if (index == 2) {
                    binding.titlebar.setTitle("学生注册");
                }
                if (index == 3) {
                    binding.titlebar.setTitle("家长注册");
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * 注册 -用账号或手机号
     *
     * @param userName
     * @param pwContent
     */
    private void register(String userName, String phone, String code, String pwContent) {

        JSONObject json = new JSONObject();
        try {
            json.put("password", pwContent);
            json.put("account", userName);
            json.put("phone", phone);
            json.put("code", code);
            json.put("type", registerType);

        } catch (JSONException e) {
            // The exception is only printed, and the request is still sent with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }

        HttpManager.post("write/AlibabaShortMessage/getcodetoPhone")
                .upJson(json.toString()).execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
            @Override
            public void onSuccess(String data) {

                // The response is parsed as an envelope with a String payload; a null result ends
                // the callback with no message to the user.
                BaseResponseEntity mResponseEntity = new JsonToBeanUtils<>().jsonToBean(data, String.class);
                if (mResponseEntity == null) return;
                if (mResponseEntity.isSuccess()) {
                    // Runs before the dialog is shown, so it does not depend on the user
                    // confirming the dialog.
                    service.initAutoAccount();
                    TipsSingleDialog.create(RegisterActivity.this)
                            .showDiaglog(mResponseEntity.getMessage(), new TipsSingleDialog.CallBackListener() {
                                @Override
                                public void positive() {

                                    // The phone is stored and the screen closed only when the user
                                    // confirms the success dialog.
                                    AppDataManager.getInstance().putPhone(phone);

                                    finish();
                                }
                            });
                } else {
                    ToastUtils.showShort(mResponseEntity.getMessage());
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.showShort(e.getMessage());
            }
        });

    }

}
