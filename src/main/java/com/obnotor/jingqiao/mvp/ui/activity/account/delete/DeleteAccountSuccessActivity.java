/*
 * Final screen after an account deletion. Each of its three exit routes calls AppDataManager's
 * clearLoginInfo and then relaunches the app: the next button, the title bar's left button and the
 * system back key. Leaving the screen by any route therefore ends the stored login the same way.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account.delete;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.databinding.AtyDeleteAccountSuccessBinding;

public class DeleteAccountSuccessActivity extends BaseActivity {

  private AtyDeleteAccountSuccessBinding binding;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    binding = AtyDeleteAccountSuccessBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    return 0;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    binding.bntNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppDataManager.getInstance().clearLoginInfo();
        AppUtils.relaunchApp();
      }
    });

    binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(View v) {
        AppDataManager.getInstance().clearLoginInfo();
        AppUtils.relaunchApp();
      }

      @Override
      public void onTitleClick(View v) {

      }

      @Override
      public void onRightClick(View v) {

      }
    });
  }


  /**
   * super is not called, so back does not simply finish this screen; it clears the login info and
   * relaunches the app like the other two routes.
   */
  @Override
  public void onBackPressed() {
    AppDataManager.getInstance().clearLoginInfo();
    AppUtils.relaunchApp();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }
}
