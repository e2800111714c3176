/*
 * Builds a three-tab message screen. Each tab title is paired with a MessageFragment created from
 * its index, 0, 1 or 2. A CustomPagerAdapter holds fragments and titles in a ViewPager that is
 * linked to the TabLayout. The title bar's back button finishes the activity.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.module_user.databinding.AtyMessageBinding;
import com.obnotor.jingqiao.mvp.ui.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Registered")
public class MessageActivity extends BaseActivity {

    private AtyMessageBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        binding = AtyMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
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


        // The order here fixes each fragment's index: 全部 is 0, 系统消息 is 1 and 个人消息 is 2.
        List<String> stringList = new ArrayList<>(); // tab数据
        stringList.add("全部");
        stringList.add("系统消息");
        stringList.add("个人消息");
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(stringList.get(i)));
            list.add(MessageFragment.create(i));
        }
        // Linking the TabLayout to the pager lets it rebuild its tabs from the pager adapter once
        // the adapter is set on the next lines.
        binding.tablayout.setupWithViewPager(binding.mViewPager);
        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(), list, stringList);
        binding.mViewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, 3, so all three fragments stay alive when swiped away
        // instead of being destroyed and recreated.
        binding.mViewPager.setOffscreenPageLimit(stringList.size());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


}
