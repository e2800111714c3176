/*
 * Hosts a two-tab pager with one TaskStudentChildFragment per subject title, for the user and task
 * type passed to create. initData reads back the arguments that create wrote, then builds the
 * tabs, the child fragments and the pager adapter in that order.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.module.task.databinding.FgmTaskStateStudentBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskStateStudentFragment extends BaseFragment {

    private FgmTaskStateStudentBinding binding;

    private String type;

    /**
     * The dengjiid value is stored under the "userid" key, which is the key initData reads back.
     */
    public static TaskStateStudentFragment create(String type,String dengjiid){
        TaskStateStudentFragment fragment = new TaskStateStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("userid",dengjiid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        binding = FgmTaskStateStudentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing type falls back to "0". The value goes unchanged to both children, and a child
        // posts summary counts only when its type is "0".
        type = getArguments().getString("type","0");
        List<String> titles  = new ArrayList<>();
        titles.add("数学");
        titles.add("物理");

        for (String title : titles) {
            binding.idTablayout.addTab(binding.idTablayout.newTab().setText(title));
        }
        binding.idTablayout.setupWithViewPager(binding.viewpager);

        String userid = getArguments().getString("userid");
        List<Fragment> fragmentList = new ArrayList<>();
        // Both children get the same type and userid and differ only by subject title. Each title
        // must match the tab title at the same index, because the adapter receives both lists in
        // the same order.
        fragmentList.add(TaskStudentChildFragment.create("数学",type,userid));
        fragmentList.add(TaskStudentChildFragment.create("物理",type,userid));

        // With a limit of 2 and two pages, both child fragments stay created, so both request
        // their data without the user switching tabs.
        binding.viewpager.setOffscreenPageLimit(titles.size());
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getChildFragmentManager(),fragmentList,titles);
        binding.viewpager.setAdapter(customPagerAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
