/*
 * Shows two rows that each open a fixed, remotely hosted image in a full-screen picture viewer,
 * plus a title bar whose back button closes the screen. No data is loaded; every action is wired
 * up in initData.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow;
import com.obnotor.jingqiao.module_user.databinding.AtyQualificationsBinding;

public class QualificationsActivity extends BaseActivity {


    private AtyQualificationsBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AtyQualificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The binding has already set the content view, so 0 is returned instead of a layout id.
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.rlYingye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The image address is hard-coded, so a different image means editing this string.
                // The same applies to the second row below.
                PictureViewWindow.create().showPicture(v.getContext(), "https://company.example/官网营业执照（水印）.png");

            }
        });

        binding.rlZizhizheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureViewWindow.create().showPicture(v.getContext(), "https://company.example/官网等保（水印）.png");

            }
        });

        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The title bar's left button closes the screen; its title and right buttons do
                // nothing.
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

}
