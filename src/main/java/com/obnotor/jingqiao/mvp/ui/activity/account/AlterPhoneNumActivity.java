/*
 * Lets a signed-in user replace the phone number bound to the account. initData wires the title
 * bar's back action, shows the stored current number and sets up two buttons. The get-code button
 * checks the new number, asks FetchSmsUtil for an SMS code and, when that succeeds, runs a
 * one-minute countdown on the button. The commit button checks the number and the code, then calls
 * alterPhone, which posts both to the server; on success the stored login is cleared and the app
 * is relaunched. Every handler reaches the form through the binding field.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.R;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.model.register.FetchSmsUtil;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.databinding.AtyAlterPhoneBinding;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改绑定手机号
 */
public class AlterPhoneNumActivity extends BaseActivity {
    /**
     * View binding for this screen's layout, created in initView and read by every handler below.
     */
    AtyAlterPhoneBinding binding;

    //由路由参数 "type" 注入，0 时显示当前手机号一栏
    public int type;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Fills type from the route's extras. Without it, type keeps its default of 0 and the
        // current-number row is always shown.
        ARouter.getInstance().inject(this);
        // The layout is inflated and set through view binding, so child views are reached as
        // binding fields rather than looked up by id.
        binding = AtyAlterPhoneBinding.inflate(getLayoutInflater());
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

        // With no stored login, getLogin() returns null and this call throws. The catch only logs
        // it, and tvPhone keeps the text from the layout.
        try {
            binding.tvPhone.setText(AppDataManager.getInstance().getLogin().getPhoneNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type == 0) {
            binding.llCphone.setVisibility(View.VISIBLE);
        } else {
            binding.llCphone.setVisibility(View.GONE);
        }

        binding.btnGetcode.setOnClickListener(v -> {
            String newPhone = binding.tvNewPhone.getText().toString();
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtils.showShort("请输入新绑定的手机号");
                return;
            }
            //验证手机号
            String regex1 = "^1[3-9]\\d{9}$";
            // Pattern.matches needs the whole string to fit: exactly 11 digits, with 1 first and
            // 3–9 second. For example, 13812345678 passes, while 12812345678 (second digit 2) and
            // 1381234567 (10 digits) fail.
            boolean isMatch = Pattern.matches(regex1, newPhone);
            if (isMatch) {
                // The value 3 is passed to FetchSmsUtil unchanged. The countdown starts only from
                // success, so until then the button stays as it was.
                FetchSmsUtil.INSTANCE.getSmsCode(this, newPhone, 3, new FetchSmsUtil.CallBackListener() {
                    @Override
                    public void success() {
                        CountDownTimer(binding.btnGetcode);
                    }

                    @Override
                    public void error() {
                        // Puts the button back in its ready state (enabled, prompt text, green
                        // background) so the user can ask again. This is the same state
                        // CountDownTimer sets when it reaches 0.
                        binding.btnGetcode.setEnabled(true);
                        binding.btnGetcode.setText("点击获取");
                        binding.btnGetcode.setBackground(getResources().getDrawable(R.drawable.public_bg_green_rectangle_5));
                    }
                });
            } else {
                ToastUtils.showShort("请输入正确的手机号");
            }
        });

        binding.btnCommit.setOnClickListener(v -> {
            String newPhone = binding.tvNewPhone.getText().toString();
            String code = binding.tvCode.getText().toString();
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtils.showShort("请输入新绑定的手机号");
                return;
            }
            //验证手机号
            String regex1 = "^1[3-9]\\d{9}$";
            // The number is checked again because it can be edited after the code was sent. The
            // checks stop at the first failure: empty number, then format, then empty code.
            boolean isMatch = Pattern.matches(regex1, newPhone);
            if (!isMatch) {
                ToastUtils.showShort("请输入正确的手机号");
                return;

            }

            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            // Only emptiness is checked for the code; its content goes to the server as typed.
            alterPhone(newPhone, code);
        });
    }

    private void alterPhone(String phone, String code) {
        // The JSON body carries newPhone and code, both as strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newPhone", phone);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The ProgressDialogCallBack gets its dialog from DialogUtils, tied to this activity.
        HttpManager.post("write/AlibabaShortMessage/addToPhone")
                .upJson(jsonObject.toString())
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        JsonToBeanUtils<String> jUtil = new JsonToBeanUtils<>();
                        // Parses the raw response into a BaseResponseEntity. If that yields null,
                        // neither dialog below is shown.
                        BaseResponseEntity<String> baseResponseEntity = jUtil.jsonToBean(response, String.class);
                        if (baseResponseEntity != null) {
                            if (baseResponseEntity.isSuccess()) {
                                // The server message gets a re-login suffix. Confirming wipes the
                                // stored login and restarts the app, so the old session is gone
                                // when it comes back up.
                                TipsSingleDialog.create(AlterPhoneNumActivity.this).showDiaglog(
                                        baseResponseEntity.getMessage() + ",请重新登录",
                                        new TipsSingleDialog.CallBackListener() {
                                            @Override
                                            public void positive() {
                                                AppDataManager.getInstance().clearLoginInfo();
                                                AppUtils.relaunchApp();
                                            }
                                        });
                            } else {
                                // A failure reported by the server shows its message. The confirm
                                // callback is empty, so the form keeps its input for another try.
                                TipsSingleDialog.create(AlterPhoneNumActivity.this).showDiaglog(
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
                        // The base handler runs first, then the exception message goes into a
                        // dialog whose confirm action does nothing.
                        super.onError(e);
                        TipsSingleDialog.create(AlterPhoneNumActivity.this).showDiaglog(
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

    /**
     * 倒计时
     */
    final void CountDownTimer(final AppCompatButton view) {
        // Greyed and disabled for the whole minute, so no new code request can start during the
        // countdown.
        view.setEnabled(false);
        view.setBackground(getResources().getDrawable(R.drawable.public_bg_gray_rectangle_5));
        // Counts 59 to 0 linearly over 60000 ms, with int values truncated. At 30 s, 59 − 29.5 =
        // 29.5 shows as 29s. The value reaches 0 once more than 58/59 of the minute has passed,
        // about one second before the animation ends.
        ValueAnimator animator = ValueAnimator.ofInt(59, 0);
        animator.setDuration(DateUtils.MINUTE_IN_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This fires on every animation frame, so the same whole-second text is written
                // many times between changes.
                int animatedValue = (int) animation.getAnimatedValue();
                view.setText(animatedValue + "s");
                // The frame that reads 0 overwrites "0s" with the prompt and re-enables the
                // button, ending the lockout.
                if (animatedValue == 0) {
                    view.setEnabled(true);
                    view.setText("点击获取");
                    view.setBackground(getResources().getDrawable(R.drawable.public_bg_green_rectangle_5));
                }
            }
        });
        animator.start();
    }
}
