/*
 * Final step of account cancellation: shows the bound phone number, requests an SMS code with a
 * 30-second lock on resending, and after a confirmation dialog posts the user id and the entered
 * code to the cancellation endpoint. A successful reply routes to DeleteAccountSuccessActivity,
 * and a failed one toasts the server message. The message field is filled by the ARouter injector
 * called at the start of initView.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account.delete;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.model.register.FetchSmsUtil;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.databinding.AtyDeleteAcCodeBinding;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注销账号-验证码
 */
public class DeleteAccountCodeActivity extends BaseActivity {
    private AtyDeleteAcCodeBinding binding;
    /**
     * Filled from the "message" Intent extra by the generated injector; null when the caller did
     * not pass it.
     */
    @Autowired
    public String message;
    @Override
    public int initView(Bundle savedInstanceState) {
        // Injection runs first, before the view is built or anything can read message.
        ARouter.getInstance().inject(this);
        binding=AtyDeleteAcCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without cached login info, the phone label keeps its layout text.
        if(AppDataManager.getInstance().getLogin()!=null){
            binding.tvPhone.setText(AppDataManager.getInstance().getLogin().getPhoneNumber());
        }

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

        binding.bntNext.setOnClickListener(v -> {

            // deleteAccount runs only from the dialog's positive button; cancelling does nothing.
            TipsDialog.create(v.getContext()).showDiaglog("账号注销成功后将不可撤回，确认注销此账号", "注销", "取消", new TipsDialog.CallBackListener() {
                @Override
                public void positive() {
                    deleteAccount();
                }

                @Override
                public void cancel() {

                }
            });
        });

        binding.tvGetCode.setOnClickListener(v -> {
            // With no cached login, tapping does nothing at all.
            if(AppDataManager.getInstance().getLogin()!=null) {
                String accountNum = AppDataManager.getInstance().getLogin().getPhoneNumber();
                if (!TextUtils.isEmpty(accountNum)) {
                    FetchSmsUtil.INSTANCE.getDeleteCountCode(v.getContext(),accountNum);
                    // The countdown starts right after the SMS request is issued, because the
                    // outcome of getDeleteCountCode is not observed here.
                    CountDownTimer(binding.tvGetCode);
                }else{
                 TipsSingleDialog.create(v.getContext()).showDiaglog("请绑定手机号", null);
                }
            }
        });
    }

    /**
     * 确定删除
     */
    private void deleteAccount() {
        // An empty code gives a toast and sends no request.
        if (TextUtils.isEmpty(binding.vetEditText.getContent())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", AppDataManager.getInstance().getLogin().getId());
            // The code is sent as a JSON number parsed from the entered text, together with the
            // cached user id.
            jsonObject.put("code", Integer.parseInt(binding.vetEditText.getContent()));
            HttpManager.post("write/loginApp/cancellationTypeLogin").upJson(jsonObject.toString())
                    .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
                        @Override
                        public void onSuccess(String s) {
                            BaseResponseEntity<String> baseResponseEntity = new JsonToBeanUtils<BaseResponseEntity<String>>().jsonToBean(s, String.class);
                            // A reply that cannot be parsed is dropped with no message.
                            if (baseResponseEntity == null) return;

                            if (baseResponseEntity.isSuccess()) {
                                AppRouterUtils.navigation("/login/DeleteAccountSuccessActivity");
                            } else {
                             ToastUtils.showShort(baseResponseEntity.getMessage());
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Network errors get only the parent callback's handling, with no
                            // extra message.
                            super.onError(e);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Disables the given view and counts down on it from 30 seconds, then re-enables it.
     */
    private void CountDownTimer(TextView view) {
        // Disabling the view stops repeated taps from requesting another code while the countdown
        // runs.
        view.setEnabled(false);
        // Counts an int linearly from 30 to 0 over 30,000 ms, about one step per second; for
        // example, after 15 s the label reads "15s".
        ValueAnimator valueAnim = ValueAnimator.ofInt(30, 0);
        valueAnim.setDuration(30 * 1000);
        valueAnim.setInterpolator(new LinearInterpolator());
        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (Integer) animation.getAnimatedValue();
                view.setText(progress + "s");
                // At the final value of 0, the "0s" text just set is replaced with the original
                // prompt, and the view becomes tappable again.
                if (progress == 0) {
                    //恢复
                    view.setEnabled(true);
                    view.setText("获取验证码");
                }
            }
        });
        valueAnim.start();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
