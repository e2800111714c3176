/*
 * Shows the app's about screen: initView inflates the binding, and initData then reads every view
 * through it, so the two must run in that order. initData shows the version as name and code
 * joined by a dot and attaches tap handlers. The version row asks UpdateUtil for the newest
 * version and writes the returned message into a text view. Two rows open remote images in a
 * PictureViewWindow, one row routes to a qualifications screen, and the title bar's left button
 * closes the activity.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.databinding.AtyAboutBinding;
import com.obnotor.libupdate.UpdateUtil;

public class AboutActivity extends BaseActivity {
    private AtyAboutBinding binding;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the binding, so the returned 0 gives the base class no
        // layout resource id to inflate a second time.
        binding = AtyAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: version name 1.2.0 with version code 15 is shown as 1.2.0.15.
        binding.tvVr.setText(AppUtils.getAppVersionName()+"."+AppUtils.getAppVersionCode());
        binding.llVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs only when the row is tapped; the listener's msg replaces
                // tvVersion's text, and the code argument is not read.
                UpdateUtil.INSTANCE.update(v.getContext(), "https://api.edu-platform.example/jeecg/jeecg-boot/basebusiness/read/softwareVersion/getNewVersion", new UpdateUtil.UpdateListener() {
                    @Override
                    public void version(String code, String msg) {
                        binding.tvVersion.setText(msg);
                    }
                });

            }
        });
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
        binding.tvFuwuxieyi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh window through create() and loads the image from the
                // network.
                PictureViewWindow.create().showPicture(v.getContext(),"https://www.edu-platform.example/xieyi1.png");
            }
        });
        binding.tvYinsixieyi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureViewWindow.create().showPicture(v.getContext(),"https://www.edu-platform.example/sy.png");
            }
        });
        binding.llZizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AppRouterUtils resolves this path string to the target screen, so the string
                // must match that screen's route exactly.
                AppRouterUtils.navigation("/login/QualificationsActivity");
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
