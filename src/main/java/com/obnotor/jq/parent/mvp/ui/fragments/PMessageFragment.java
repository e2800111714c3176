package com.obnotor.jq.parent.mvp.ui.fragments;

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
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.parent.databinding.FgmPMsgBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *  用于家长消息的fragment
 */
@Deprecated
public class PMessageFragment extends BaseFragment {


  /**
   * Assigned in initView and read in initData, so initView must run first.
   */
  private FgmPMsgBinding binding;

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FgmPMsgBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public void setData(@Nullable Object data) {

  }

  /**
   * Builds a two-tab pager with the titles 消息 and 通知. Index 0 pairs with PImMsgFragment and index
   * 1 with PSysMsgFragment.
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    List<String> strings = new ArrayList<>();
    strings.add("消息");
    strings.add("通知");

    for (String string : strings) {
      binding.idTablayout.addTab(binding.idTablayout.newTab().setText(string));//插入了2个
    }

    binding.idTablayout.setupWithViewPager(binding.idMsgVp);//关联tablayout和viewpager

    //设置tabLayout的下标的颜色
    if (AppDataManager.getInstance().getLoginType()==1){
      // Login type 1 gets the green indicator.
      binding.idTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.public_color_green_45B352));
    }else {
      // Every other login type, including 0, gets the blue indicator.
      binding.idTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.public_color_blue_66AEFF));
    }

    List<Fragment> fragments = new ArrayList<>();
    fragments.add(PImMsgFragment.create());
    // PSysMsgFragment's factory is reached through its Companion object.
    fragments.add(PSysMsgFragment.Companion.create());

    //ViewPager的适配器
    CustomPagerAdapter adapter = new CustomPagerAdapter(getChildFragmentManager(), fragments, strings);
    binding.idMsgVp.setAdapter(adapter);
    // A limit of 2 with two pages keeps both fragments alive.
    binding.idMsgVp.setOffscreenPageLimit(2);
    // Page 1, the notifications page, is shown first. Selecting tab 1 as well keeps the indicator
    // on the same page.
    binding.idMsgVp.setCurrentItem(1);
    binding.idTablayout.getTabAt(1).select();
  }
}
