/*
 * Screen for changing the user's name: a non-empty entry is sent through AlterUserInfoUtil as an
 * AlterUserInfoEntity holding only the name, and the returned message is shown in a dialog. The
 * stored login info is updated with the new name and the screen closed only when the change
 * succeeded and the user confirms that dialog.
 */
package com.obnotor.jingqiao.mvp.ui.activity.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.databinding.AtyAlterUsernameBinding;
import com.obnotor.jingqiao.mvp.model.AlterUserInfoUtil;
import com.obnotor.jingqiao.mvp.model.entity.AlterUserInfoEntity;

public class AlterUserNameActivity extends BaseActivity {

    private AtyAlterUsernameBinding binding;

    @Override
    public int initView(Bundle savedInstanceState) {
        binding = AtyAlterUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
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
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.edName.getText().toString();
                // TextUtils.isEmpty rejects only an empty string, so a name made of spaces is sent
                // unchanged.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入修改的姓名");
                    return;
                }

                // v.getContext() supplies the context both for the request and for the result
                // dialog built in the callback.
                AlterUserInfoUtil.INSTANCE.alterInfo(v.getContext(), new AlterUserInfoEntity().setName(name),
                        new AlterUserInfoUtil.AlterListener() {
                            @Override
                            public void callBack(boolean isOk, String message) {

                                // The dialog appears for both outcomes; on failure, confirming it
                                // leaves the screen open for another try.
                                TipsSingleDialog.create(v.getContext())
                                        .showDiaglog(message, new TipsSingleDialog.CallBackListener() {
                                            @Override
                                            public void positive() {

                                                if (isOk) {
                                                    // The cached login bean is read, updated and written
                                                    // back, so later reads of the stored login info
                                                    // carry the new name; the name used is the one
                                                    // captured when the button was tapped.
                                                    LoginDataEntity.LoginInfoBean bean = AppDataManager.getInstance().getLogin();
                                                    bean.setUserName(name);
                                                    AppDataManager.getInstance().putLoginInfo(bean);
                                                    finish();
                                                }

                                            }
                                        });
                            }
                        });
            }
        });

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
