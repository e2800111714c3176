/*
 * Base activity that hosts one fragment under a title bar. Subclasses supply the fragment and the
 * title; this class inflates aty_fragment, runs ARouter injection, adds the fragment and makes the
 * left title button close the activity.
 */
package com.obnotor.jingqiao.commonsdk.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.R;

public abstract class BaseFragmentActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection runs before the layout id is returned, so subclass fields filled from the
        // intent are ready when initData calls initFragment and titleName.
        ARouter.getInstance().inject(this);
        return R.layout.aty_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //添加fragment
        if (savedInstanceState == null) {
            // This runs only on a fresh start. After recreation the fragment manager restores the
            // earlier fragment itself, and adding another would stack a duplicate in id_fgm.
            getSupportFragmentManager().beginTransaction().add(R.id.id_fgm, initFragment()).commit();
        }
        //初始化 标题栏
        final TitleBar titleBar = findViewById(R.id.id_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        titleBar.setTitle(titleName());

    }

    public abstract String titleName();

    /**
     * 子类返回需要添加的 fragment
     */
    public abstract Fragment initFragment();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
