/*
 * Hosts the message page: a TabLayout tied to a ViewPager with two child fragments, instant
 * messages first and notifications second. initData builds the tabs and the pager adapter from one
 * title list, so tab i labels page i. The page then opens on the notification page.
 */
package com.obnotor.jq.student.mvp.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jq.student.R;
import com.obnotor.jq.student.R2;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面
 */
@Deprecated
public class StMessageFragment extends BaseFragment {

    @BindView(R2.id.id_tablayout)
    TabLayout mTablayout;
	@BindView(R2.id.id_msg_vp)
    ViewPager msg_vp;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_st_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("消息");
        tabTitles.add("通知");

        for(String title:tabTitles){
            mTablayout.addTab(mTablayout.newTab().setText(title));
        }
        // Links tabs and pager so that swiping selects the matching tab and tapping a tab switches
        // the page.
        mTablayout.setupWithViewPager(msg_vp);
        mTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.public_color_green_45B352));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ImMessageFragment.create());
        fragments.add(NotifyMsgFragment.create());
        // The child fragment manager is used because the pages are nested inside this fragment;
        // fragments and tabTitles are in the same order.
        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        msg_vp.setAdapter(pagerAdapter);
        // A limit of 2 exceeds the one neighbour needed for two pages, so both child fragments
        // stay created while switching.
        msg_vp.setOffscreenPageLimit(2);

        // Index 1 is NotifyMsgFragment; getTabAt(1) is not null because two titles were added.
        msg_vp.setCurrentItem(1);
        mTablayout.getTabAt(1).select();

    }

    @Override
    public void setData(Object data) {

    }

}
