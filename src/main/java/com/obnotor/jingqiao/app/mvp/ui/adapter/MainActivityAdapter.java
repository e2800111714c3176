/*
 * Serves the home screen's bottom-navigation pages to a ViewPager from a list handed in by the
 * caller; page i is list element i.
 */
package com.obnotor.jingqiao.app.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.List;

/**
 * 首页底部导航的页面
 */
public class MainActivityAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public MainActivityAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        // The list is held, not copied, so the pager sees changes made to it only after
        // notifyDataSetChanged.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
