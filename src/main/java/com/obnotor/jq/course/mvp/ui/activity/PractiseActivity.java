/*
 * Screen with only a title bar wired up. initView inflates the view binding, sets its root as
 * content and returns 0. initData makes the left button finish the activity.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jq.course.databinding.AtyPracitiseBinding;

/**
 * 在线试题
 */
public class PractiseActivity extends BaseActivity {

    private AtyPracitiseBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AtyPracitiseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the binding assigned in initView, so initView must run first. Title and right
        // clicks do nothing.
        binding.idTb.setOnTitleBarListener(new OnTitleBarListener() {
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
    }

    /**
     * Empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
