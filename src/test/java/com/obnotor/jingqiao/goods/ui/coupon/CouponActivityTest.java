/*
 * Opens the coupon list from the Me tab and checks its five tabs, its four entries, and that
 * selecting the last tab moves the pager. It then goes through the goods and pay screens to the
 * pay screen's coupon row, which opens the single-choice coupon list with the same four entries.
 */
package com.obnotor.jingqiao.goods.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import host.Host;
import host.HostRunner;

/** The coupon lists (local placeholders) from the Me tab and from the pay screen's coupon row. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponActivityTest {

    @Test
    public void couponListsFromMeTabAndPayScreen() throws Exception {
        Activity main = MeTab.open(2);
        Activity coupons = MeTab.tap(main, com.obnotor.jingqiao.module_user.R.id.rl_coupon);
        assertTrue(coupons instanceof CouponActivity);
        TabLayout tabs = coupons.findViewById(R.id.tablayout);
        // The tab titles come back in tab order, each followed by a newline, which is why the
        // expected string ends in one.
        assertEquals("全部\n已领取\n未领取\n已使用\n已过期\n", Host.texts(tabs));
        assertEquals(4, ((RecyclerView) coupons.findViewById(R.id.mRv)).getAdapter().getItemCount());
        tabs.getTabAt(4).select();
        // Gives the tab change 100 ms to reach the pager before its current item is read; index 4
        // is the fifth tab, "已过期".
        Host.settle(100);
        assertEquals(4, ((ViewPager) coupons.findViewById(R.id.mViewPager)).getCurrentItem());

        Activity goods = MeTab.tap(main, com.obnotor.jingqiao.module_user.R.id.id_rl_buy);
        // The goods list must have loaded, shown by a "¥", before its commit button opens the pay
        // screen whose coupon row is tapped next.
        assertTrue(Host.await(() -> Host.texts(goods.findViewById(R.id.mRv)).contains("¥")));
        Activity pay = MeTab.tap(goods, R.id.btn_commit);
        Activity single = MeTab.tap(pay, R.id.ll_coupon);
        assertTrue(single instanceof CouponSingleActivity);
        assertTrue(Host.texts(single.getWindow().getDecorView()).startsWith("优惠券"));
        assertEquals(4, ((RecyclerView) single.findViewById(R.id.mRv)).getAdapter().getItemCount());
    }
}
