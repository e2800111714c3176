/*
 * Older teacher task screen with a tab strip tied to a view pager of subject pages, plus a button
 * that routes to the assignment screen. initPager builds the tab titles and the page fragments as
 * two parallel lists, which CustomPagerAdapter receives together. Both lists must stay the same
 * length and in the same order. The screen sets up no Dagger component and makes no presenter
 * calls.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.databinding.FgmTaskTeacherBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:   说明------老师任务列表
 */
@Deprecated
public class TaskTeacherFragment extends BaseFragment {

    private FgmTaskTeacherBinding binding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmTaskTeacherBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initPager();
        initClick();
    }

    private void initPager() {

        // Right now there is one subject, so both the tab list and the fragment list hold a single
        // entry.
        List<String> tab = new ArrayList<>();
        tab.add("数学");
        for (String title : tab) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(title));
        }

        binding.tablayout.setupWithViewPager(binding.viewpager);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TaskTeacherFragments.create("数学"));
        // The offscreen limit equals the page count, so every subject page stays alive while the
        // user switches tabs.
        binding.viewpager.setOffscreenPageLimit(tab.size());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        binding.viewpager.setAdapter(new CustomPagerAdapter(getChildFragmentManager(), fragments, tab));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initClick() {

        binding.llBuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigates by route path only, with no extras.
                AppRouterUtils.navigation("/task/AssignmentModelActivity");


            }
        });
    }

    /**
     * Left empty because this screen builds no component, so nothing is injected.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
