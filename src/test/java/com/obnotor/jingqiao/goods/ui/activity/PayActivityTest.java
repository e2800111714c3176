/*
 * Drives a purchase from the Me tab through the goods list and the pay screen to the WeChat pay
 * entry screen. It then checks the server store: an order exists with pay type "2" but is unpaid,
 * and the user still cannot view the suite.
 */
package com.obnotor.jingqiao.goods.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnotor.app.jingqiao.wxapi.WXPayEntryActivity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import backend.Store;
import host.Host;
import host.HostRunner;

/** Buying a course suite by WeChat pay: WeChat (the stand-in) answers unpaid, the suite stays unbought. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayActivityTest {

    @Test
    public void weChatPayAnsweredUnpaid() throws Exception {
        Activity main = MeTab.open(2);
        Activity goods = MeTab.tap(main, com.obnotor.jingqiao.module_user.R.id.id_rl_buy);
        // The goods list loads asynchronously, so the test waits for a "¥" price before its commit
        // button is tapped to open the pay screen.
        assertTrue(Host.await(() -> Host.texts(goods.findViewById(R.id.mRv)).contains("¥")));
        Activity pay = MeTab.tap(goods, R.id.btn_commit);
        // WeChat must be the option ticked by default, because no box is touched and the order's
        // pay type is later expected to be "2".
        assertTrue(((android.widget.CheckBox) pay.findViewById(R.id.checkbox_wx)).isChecked());

        pay.findViewById(R.id.btn_commit).performClick();
        // The pay request completes asynchronously, so the test waits until some activity has been
        // queued to start before following it.
        assertTrue(Host.await(() -> org.robolectric.Shadows.shadowOf(pay.getApplication()).peekNextStartedActivity() != null));
        Activity wx = Host.followNext();
        assertTrue(wx instanceof WXPayEntryActivity);
        assertTrue(wx.isFinishing());
        // The WeChat entry screen finishes at once and leaves a "取消支付" tip, while the pay screen
        // stays open.
        assertEquals("取消支付", MeTab.tip());
        assertFalse(pay.isFinishing());

        String userId = AppDataManager.getInstance().getLogin().getId();
        // The order is found by the logged-in user's id, and get() fails the test if the pay
        // request created no order.
        Store.Order order = Session.store().orders.values().stream().filter(o -> o.userId.equals(userId)).findFirst().get();
        assertEquals("2", order.payType);
        assertFalse(order.paid);
        // GoodsActivityTest.canView asks whether the user may view the suite; Boolean.FALSE shows
        // the unpaid order granted nothing.
        assertEquals(Boolean.FALSE, GoodsActivityTest.canView(pay, userId));
    }
}
