/*
 * Pages over a list of fragments: getItem returns the fragment at the position and getCount is the
 * list size.
 */
package com.obnotor.jingqiao.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 教师设置的步骤页面
 */
public class StepActivityAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public StepActivityAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Stored by reference, not copied, so after changing the list notifyDataSetChanged is
        // needed.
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
