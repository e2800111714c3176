/*
 * Builds a tabbed coupon screen with five tabs: all, claimed, unclaimed, used and expired. Each
 * tab has its own CouponFragment, created with the tab's index as its type. The titles and
 * fragments go together to CustomPagerAdapter, and the TabLayout is then linked to the ViewPager.
 */
package com.obnotor.jingqiao.goods.ui.coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.goods.databinding.AtyCouponBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity{

    private AtyCouponBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AtyCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Returns 0 instead of a layout id because the content view has already been set from the
        // binding above.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //标题
        List<String> stringList = new ArrayList<>();
        stringList.add("全部");
        stringList.add("已领取");
        stringList.add("未领取");
        stringList.add("已使用");
        stringList.add("已过期");
        List<Fragment> fragments = new ArrayList<>();

        // The index i is both the tab position and the coupon type, 0 through 4, so reordering the
        // titles changes which type each tab requests.
        for (int i = 0; i < stringList.size(); i++) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(stringList.get(i)));
            fragments.add(CouponFragment.create(i));
        }

        binding.mViewPager.setAdapter(new CustomPagerAdapter(getSupportFragmentManager(),fragments,stringList));
        // Linked after the adapter is set, so the pager already has its pages when the tabs are
        // tied to it.
        binding.tablayout.setupWithViewPager(binding.mViewPager);


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
