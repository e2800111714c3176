/*
 * Feeds a ViewPager2 from a caller-owned list of fragments that can grow or be emptied after
 * construction. Every add or clear updates both the fragment list and a parallel list of hash
 * codes, then calls notifyDataSetChanged. getItemId returns a fragment's hash code, and
 * containsItem looks that code up in the parallel list. FragmentStateAdapter relies on this pair
 * to decide whether a saved page still exists.
 */
package com.obnotor.jingqiao.commonres.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages that are added and removed after construction. Page ids are fragment hash
 * codes, so FragmentStateAdapter can tell pages apart after removals.
 */
public class CourseViewPagerAdapter extends FragmentStateAdapter {

    private List<BaseFragment> mFragmentList;
    /**
     * Mirrors mFragmentList in the same order. The two must be changed together, or containsItem
     * reports pages that are stale.
     */
    private List<Integer> mFragmentHashCodes;

    public CourseViewPagerAdapter(Fragment fragment, List<BaseFragment> fragments) {
        super(fragment);
        init(fragments);
    }

    public CourseViewPagerAdapter(FragmentActivity fragmentActivity, List<BaseFragment> fragments) {
        super(fragmentActivity);
        init(fragments);
    }

    private void init(List<BaseFragment> fragments) {
        this.mFragmentList = fragments;
        this.mFragmentHashCodes = new ArrayList<>();
        for (BaseFragment fragment : fragments) {
            mFragmentHashCodes.add(fragment.hashCode());
        }
    }

    public List<BaseFragment> getFragmentList() {
        return mFragmentList;
    }

    public void addAll(List<BaseFragment> fragments) {
        mFragmentList.addAll(fragments);
        for (BaseFragment fragment : fragments) {
            mFragmentHashCodes.add(fragment.hashCode());
        }
        notifyDataSetChanged();
    }

    public void addData(BaseFragment fragment) {
        mFragmentList.add(fragment);
        mFragmentHashCodes.add(fragment.hashCode());
        notifyDataSetChanged();
    }

    public void removeAll() {
        mFragmentList.clear();
        mFragmentHashCodes.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // The long id is widened from an int hash code, so the cast back in containsItem loses
        // nothing.
        return mFragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // The cast to int makes contains compare boxed Integers; a boxed Long never equals an
        // Integer.
        return mFragmentHashCodes.contains((int) itemId);
    }
}
