/*
 * Resets the password for a phone number, verified by an SMS code. initData fills in the number
 * from the stored login if there is one. The code button asks FetchSmsUtil to send a code and
 * starts a shared countdown on the button. The submit button checks every field in turn before
 * calling alertPw, which posts the number, code and new password. On success the user either goes
 * back to an existing LoginActivity or, with the stored login cleared, the app is relaunched.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.model.register.FetchSmsUtil;
import com.obnotor.jingqiao.commonres.views.ViewTimerUtil;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.databinding.AtyForgetPwBinding;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码的界面
 */
public class ForgetPwActivity extends BaseActivity {
    /**
     * View binding set in initView; both click listeners read the form through it.
     */
    private AtyForgetPwBinding binding;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout is inflated and set here, so its views are reached as binding fields.
        binding = AtyForgetPwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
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
        // The number is filled in only when a login is stored; otherwise the user types it.
        if (AppDataManager.getInstance().getLogin() != null) {
            String phoneNumber = AppDataManager.getInstance().getLogin().getPhoneNumber();
            binding.idEdPhone.setText(phoneNumber);
        }
        binding.tvGetsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.idEdPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // The whole string must be 11 digits, with 1 first and 3–9 second. For
                    // example, 15900001111 passes and 10900001111 fails.
                    String regex1 = "^1[3-9]\\d{9}$";
                    boolean matches = Pattern.matches(regex1, phone);
                    if (matches) {
                        // getAlertPw takes no callback here, so the countdown on the next line
                        // starts as soon as the request is made, whatever its result.
                        FetchSmsUtil.INSTANCE.getAlertPw(view.getContext(), phone);
                        ViewTimerUtil.create().CountDownTimer(binding.tvGetsms);
                    } else {
                        ToastUtils.showShort("请输入正确的手机号");
                    }
                } else {
                    ToastUtils.showShort("请输入手机号");
                }
            }
        });
        binding.btnAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.idEdPhone.getText().toString();
                String code = binding.edMsgCode.getText().toString();
                String pw = binding.edPw.getText().toString();
                String pwa = binding.edPwAgain.getText().toString();
                // Each check shows a toast and stops at the first failure. The order is: empty
                // number, number format, empty code, empty password fields, mismatch, then
                // strength.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                //验证手机号
                String regex1 = "^1[3-9]\\d{9}$";
                boolean isMatch = Pattern.matches(regex1, phone);
                if (!isMatch) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pw)) {
                    ToastUtils.showShort("请输入新的密码");
                    return;
                }
                if (TextUtils.isEmpty(pwa)) {
                    ToastUtils.showShort("请输入再次确认新密码");
                    return;
                }
                // Equality is checked before strength, so a mismatched pair reports the mismatch
                // even when both entries are weak.
                if (!pw.equals(pwa)) {
                    ToastUtils.showShort("两次输入的密码不相同");
                    return;
                }
                // Requires at least 8 characters, ASCII letters and digits only, with at least one
                // lowercase letter, one uppercase letter and one digit. Abcdefg1 passes; abcdefg1
                // (no uppercase) and Abcdef1! (a symbol) fail.
                String regex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,}$";
                if (!(Pattern.matches(regex, pw))) {
                    ToastUtils.showShort("输入的密码至少8位,并包含大小写字母和数字");
                    return;
                }
                // The code is converted with Integer.parseInt, so the request carries it as a JSON
                // number, not a string.
                alertPw(phone, Integer.parseInt(code), pw);
            }
        });
    }

    /**
     * 修改密码
     */
    private void alertPw(String phone, int code, String pw) {
        // The body keys are iphone, code (an int) and password.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("iphone", phone);
            jsonObject.put("code", code);
            jsonObject.put("password", pw);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("write/AlibabaShortMessage/updatePassword")
                .upJson(jsonObject.toString())
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        JsonToBeanUtils<String> jUtil = new JsonToBeanUtils<>();
                        // Parses the response into a BaseResponseEntity. A null result shows no
                        // dialog at all.
                        BaseResponseEntity<String> baseResponseEntity = jUtil.jsonToBean(response, String.class);
                        if (baseResponseEntity != null) {
                            if (baseResponseEntity.isSuccess()) {
                                TipsSingleDialog.create(ForgetPwActivity.this).showDiaglog(
                                        baseResponseEntity.getMessage() + ",请重新登录",
                                        new TipsSingleDialog.CallBackListener() {
                                            @Override
                                            public void positive() {

                                                // If a LoginActivity is still in the stack,
                                                // finishing here returns the user to it to sign in
                                                // with the new password. Otherwise the stored login
                                                // is cleared, the app is relaunched and the reload
                                                // tag is set to true.
                                                if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                                                    finish();
                                                } else {
                                                    AppDataManager.getInstance().clearLoginInfo();
                                                    AppUtils.relaunchApp();
                                                    AppDataManager.getInstance().putReloadAppTag(true);
                                                }
                                            }
                                        });
                            } else {
                                // A failure reported by the server shows its message. The confirm
                                // callback is empty, so all the fields keep their input.
                                TipsSingleDialog.create(ForgetPwActivity.this).showDiaglog(
                                        baseResponseEntity.getMessage(),
                                        new TipsSingleDialog.CallBackListener() {
                                            @Override
                                            public void positive() {

                                            }
                                        });
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs first, then the exception message is shown with a
                        // do-nothing confirm action.
                        super.onError(e);
                        TipsSingleDialog.create(ForgetPwActivity.this).showDiaglog(
                                e.getMessage(),
                                new TipsSingleDialog.CallBackListener() {
                                    @Override
                                    public void positive() {

                                    }
                                });
                    }
                });
    }

    /**
     * No dependency-injection component is set up for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
