/*
 * Backs a ViewPager2 with a caller-supplied list of fragment instances, plus a parallel list of
 * their hash codes. FragmentStateAdapter uses these hash codes to tell which pages still exist
 * after a change. Every mutator updates both lists at the same index and then calls
 * notifyDataSetChanged, so the lists keep the same length and order. The list passed to the
 * constructor is held as is, not copied, so changes made to it outside this adapter are not
 * reflected in the hash list.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomViewPagerAdapter extends FragmentStateAdapter {

    private List<BaseFragment> mFragmentList;
    /**
     * Index i holds the hash code of the fragment at index i of mFragmentList.
     */
    private List<Integer> mFragmentHashCodes;

    public CustomViewPagerAdapter(FragmentActivity fragmentActivity, List<BaseFragment> fragments) {
        super(fragmentActivity);
        this.mFragmentList = fragments;
        this.mFragmentHashCodes = new ArrayList<>();
        for (BaseFragment fragment : fragments) {
            mFragmentHashCodes.add(fragment.hashCode());
        }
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

    public void removeByPosition(int position) {
        mFragmentList.remove(position);
        // On a List<Integer>, remove(int) removes by index rather than by value, so this drops the
        // entry paired with the fragment removed just above.
        mFragmentHashCodes.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        mFragmentList.clear();
        mFragmentHashCodes.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than building a new fragment.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the fragment's hash code, which stays fixed for that instance. A page
        // therefore keeps its id when pages before it are added or removed, and containsItem can
        // find it.
        return mFragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // item ids are int hash codes widened to long
        return mFragmentHashCodes.contains((int) itemId);
    }
}
