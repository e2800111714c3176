/*
 * Shows a two-tab message screen: a TabLayout tied to a ViewPager whose pages are an IM message
 * list and a notification list. The bound views are used in initData, which builds the tab titles,
 * links the tabs to the pager, attaches a CustomPagerAdapter over child fragments and opens on the
 * second tab.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.R2;
import com.obnotor.jq.teacher.mvp.ui.fragment.message.ImMessageFragment;
import com.obnotor.jq.teacher.mvp.ui.fragment.message.TcNotifyMsgFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {
    @BindView(R2.id.id_tablayout)
    TabLayout mTablayout;
    @BindView(R2.id.id_msg_vp)
    ViewPager msg_vp;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_message, container, false);
    }

    /**
     * Left empty because this fragment takes no injected dependencies.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same title list feeds both the tabs and the adapter, so titles and pages stay
        // matched by index: 0 is the IM page and 1 is the notification page.
        List<String> mStringList = new ArrayList<>();
        mStringList.add("消息");
        mStringList.add("通知");

        for (String content : mStringList) {
            mTablayout.addTab(mTablayout.newTab().setText(content));
        }
        // Once the adapter is set below, TabLayout rebuilds its tabs from the adapter's page
        // titles, which replaces the tabs added by the loop.
        mTablayout.setupWithViewPager(msg_vp);


        List<Fragment> mFgmList = new ArrayList<>();
        mFgmList.add(ImMessageFragment.create());
        mFgmList.add(TcNotifyMsgFragment.create());
        // The child fragment manager ties both pages to this fragment's lifecycle rather than the
        // activity's.
        CustomPagerAdapter mFgmAdapter = new CustomPagerAdapter(getChildFragmentManager(), mFgmList, mStringList);
        msg_vp.setAdapter(mFgmAdapter);
        // With a limit of 2, both pages stay alive while the user switches between them, so
        // neither is recreated.
        msg_vp.setOffscreenPageLimit(2);
        // These two calls together open the screen on index 1, the notification page.
        msg_vp.setCurrentItem(1);
        mTablayout.getTabAt(1).select();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
