/*
 * Hosts a single CouponFragment under the title 优惠券 (coupons), using the type received through the
 * router.
 */
package com.obnotor.jingqiao.goods.ui.coupon;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obnotor.jingqiao.commonsdk.activitys.BaseFragmentActivity;

public class CouponSingleActivity extends BaseFragmentActivity {

    /**
     * Filled from the intent's "type" extra by the injector. It stays 0 until injection runs, so
     * initFragment must run afterward to use the passed value.
     */
    @Autowired
    public int type;

    @Override
    public Fragment initFragment() {
        return CouponFragment.create(type);
    }

    @Override
    public String titleName() {
        return "优惠券";
    }
}
