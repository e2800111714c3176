/*
 * First step of account cancellation: the next button moves on to the DeleteAccountSelectActivity
 * route only when the agreement checkbox is ticked, and otherwise toasts a prompt. The title bar's
 * left button closes the screen.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account.delete;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.databinding.AtyUserCancellationBinding;

/**
 * 注销账号
 */
public class AccountCancellationActivity extends BaseActivity {
    private AtyUserCancellationBinding binding;
    @Override
    public int initView(Bundle savedInstanceState) {
       binding=AtyUserCancellationBinding.inflate(getLayoutInflater());
       setContentView(binding.getRoot());
        // Returns 0 because the content view has already been set from the binding.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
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

        binding.bntNext.setOnClickListener(v -> {
            // The checkbox is read at click time, so ticking it afterwards and tapping again lets
            // the user continue.
            if(!binding.mcheckbox.isChecked()){
                ToastUtils.showShort("请勾选同意协议");
            }else{
                AppRouterUtils.navigation("/login/DeleteAccountSelectActivity");
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
