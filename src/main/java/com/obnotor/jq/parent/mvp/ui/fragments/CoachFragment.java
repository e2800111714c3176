package com.obnotor.jq.parent.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jq.parent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Deprecated fragment that shows two tabs over a ViewPager. The tab titles come from the
 * tv_zuoye_qingkuang and tv_work_report string resources. The first page is a fragment fetched by
 * ARouter from "/task/StTaskFragment", and the second is ReportFragment.create(). The mTabLayout
 * and mViewpager fields are filled by CoachFragment_ViewBinding, and that binding must be in place
 * before initData calls initTab, which dereferences them.
 */
@Deprecated
public class CoachFragment extends BaseFragment {

    @BindView(R.id.id_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.id_vp)
    ViewPager mViewpager;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_coach, container, false);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTab();
    }

    private void initTab() {

        // The title list is built first because its size also sets the offscreen page limit, and
        // its order must match the fragment list below.
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.tv_zuoye_qingkuang));
        strings.add(getString(R.string.tv_work_report));

        for (String string : strings) {
            mTabLayout.addTab(mTabLayout.newTab().setText(string));
        }
        // The pager has no adapter at this point. Once setAdapter runs below, the TabLayout takes
        // its tabs from the pager adapter.
        mTabLayout.setupWithViewPager(mViewpager);

        List<Fragment> fragments = new ArrayList<>();
        // The routed object is cast to BaseFragment. Anything else at that route throws
        // ClassCastException here.
        fragments.add((BaseFragment) ARouter.getInstance().build("/task/StTaskFragment")
                .navigation());
        fragments.add(ReportFragment.create());


        // A limit equal to the page count, here 2, keeps both pages alive while the user switches
        // tabs.
        mViewpager.setOffscreenPageLimit(strings.size());
        //ViewPager的适配器
        mViewpager.setAdapter(new CustomPagerAdapter(getChildFragmentManager(), fragments, strings));
    }
}
