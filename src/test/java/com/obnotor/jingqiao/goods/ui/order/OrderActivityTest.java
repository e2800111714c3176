/*
 * Creates an order for the logged-in account directly through the server API. It then opens the Me
 * tab's orders entry and waits until the order text "数学年卡" appears, showing the list is read from
 * the server.
 */
package com.obnotor.jingqiao.goods.ui.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.home.view.HomeFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jingqiao.mvp.ui.fragment.UsersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import host.Host;
import host.HostRunner;

/** The Me tab's orders list the account's orders from the server. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderActivityTest {

    @Test
    public void myOrdersListTheServersOrders() throws Exception {
        FragmentActivity main = HomeFragmentTest.startApp();
        HomeFragmentTest.tab(main, UsersFragment.class);
        // The order is placed only after startApp has stored the login, because the user id in the
        // request body is read from AppDataManager; the suite id and pay type are the fields the
        // order API takes.
        Session.api("read/suitePayinfo/orderPay", null, "{\"userId\":\"" + AppDataManager.getInstance().getLogin().getId() + "\",\"suiteId\":\"902\",\"payType\":\"2\",\"orderInfo\":\"数学年卡\"}");
        Activity orders = MeTab.tap(main, com.obnotor.jingqiao.module_user.R.id.id_rl_dingdan);
        assertTrue(orders instanceof OrderActivity);
        assertTrue(Host.await(() -> Host.texts(orders.getWindow().getDecorView()).contains("数学年卡")));
    }
}
