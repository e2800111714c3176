/*
 * Shows one coupon list inside either the tabbed coupon screen or the single coupon screen. create
 * stores the requested type in the fragment's arguments. initData then builds a local list of four
 * default-constructed CouponEntity objects and attaches it, through CouponAdapter, to a vertical
 * RecyclerView.
 */
package com.obnotor.jingqiao.goods.ui.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.goods.databinding.FgmCouponBinding;
import com.obnotor.jingqiao.goods.entity.CouponEntity;
import com.obnotor.jingqiao.goods.ui.adapter.CouponAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment {

    private FgmCouponBinding binding;
    private CouponAdapter mAdapter;


    /**
     * The type goes into the arguments Bundle, not a field, so it is kept when the system
     * recreates the fragment.
     */
    public static CouponFragment create(int type) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    public View initView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        binding = FgmCouponBinding.inflate(layoutInflater,viewGroup,false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The rows come from this locally built list, so four rows render whatever type was
        // requested.
        List<CouponEntity> list = new ArrayList<>();
        list.add(new CouponEntity());
        list.add(new CouponEntity());
        list.add(new CouponEntity());
        list.add(new CouponEntity());

        mAdapter = new CouponAdapter(list);
        // A LinearLayoutManager with default settings lays the rows out as a single vertical list.
        binding.mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRv.setAdapter(mAdapter);
    }

    private void getData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
