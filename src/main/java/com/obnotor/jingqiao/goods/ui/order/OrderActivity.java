/*
 * Shows order history in three tabs: all, paid and refunded. Each tab is backed by an
 * OrderFragment created with type 1, 2 or 3. The tab titles and fragments go together to
 * CustomPagerAdapter, the TabLayout follows the ViewPager, and the title bar's left button closes
 * the screen.
 */
package com.obnotor.jingqiao.goods.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.goods.databinding.AtyOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity{

    private AtyOrderBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        binding = AtyOrderBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("已支付");
        titles.add("已退款");

        List<Fragment> fragments = new ArrayList<>();

        // Only the tabs are added in this loop. The fragments are listed separately below, so a
        // new title also needs a matching OrderFragment at the same position.
        for (int i = 0; i < titles.size(); i++) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(titles.get(i)));
        }

        // The types start at 1, not 0, and OrderFragment skips loading for type 3.
        fragments.add(OrderFragment.create(1));
        fragments.add(OrderFragment.create(2));
        fragments.add(OrderFragment.create(3));

        binding.tablayout.setupWithViewPager(binding.mViewPager);

        // An offscreen limit equal to the tab count keeps all three fragments alive, so each one
        // loads once and is not rebuilt when the user swipes back.
        binding.mViewPager.setOffscreenPageLimit(titles.size());
        binding.mViewPager.setAdapter(new CustomPagerAdapter(getSupportFragmentManager(),fragments,titles));

        // Only the left, back-style button acts: it finishes the activity. Title and right-button
        // clicks do nothing.
        binding.idTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
