/*
 * Walks a guest through buying a course suite, step by step. The guest goes from the Me tab to the
 * goods screen and registers there by phone code. On the pay screen, choosing an option and
 * committing leaves the order unpaid. Once the order is marked paid, the courseware can be viewed
 * and the success screen opens. The backend Store reached through Session is read for sent codes
 * and orders, and written once, to set paid.
 */
package com.obnotor.jingqiao.goods.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jq.course.mvp.model.CheckCourseUtil;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.home.view.HomeFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jingqiao.mvp.ui.fragment.UsersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import backend.Store;
import host.Host;
import host.HostRunner;

/** A guest buys a course suite from the Me tab. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsActivityTest {

    @Test
    public void guestRegistersInlineAndPaymentStaysUnpaid() throws Exception {
        FragmentActivity main = HomeFragmentTest.startApp();
        HomeFragmentTest.tab(main, UsersFragment.class);
        Activity goods = MeTab.tap(main, com.obnotor.jingqiao.module_user.R.id.id_rl_buy);
        assertTrue(goods instanceof GoodsActivity);
        // Waits until the suite list shows a price sign.
        assertTrue(Host.await(() -> Host.texts(goods.findViewById(R.id.mRv)).contains("¥")));
        String price = ((android.widget.TextView) goods.findViewById(R.id.tv_real_money)).getText().toString();
        // The total uses the full-width yen sign, a different character from the one in the list,
        // followed by digits and dots.
        assertTrue(price, price.matches("￥[0-9.]+"));
        // A guest sees the inline registration block.
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_register).getVisibility());

        String phone = Session.newPhone();
        Session.type(goods, R.id.ed_phone, phone);
        goods.findViewById(R.id.tv_getcode).performClick();
        // The store keys sent codes as the phone plus |0; the test waits for the code and then
        // types it back.
        assertTrue(Host.await(() -> Session.store().smsCodes.containsKey(phone + "|0")));
        Session.type(goods, R.id.ed_code, Session.store().smsCodes.get(phone + "|0"));
        goods.findViewById(R.id.btn_commit).performClick();
        // Committing registers and signs in, then starts the pay screen; the test waits for that
        // start and follows it.
        assertTrue(Host.await(() -> org.robolectric.Shadows.shadowOf(goods.getApplication()).peekNextStartedActivity() != null));
        Activity pay = Host.followNext();
        assertEquals(phone, AppDataManager.getInstance().getLogin().getPhoneNumber());
        // After sign-in the registration block is hidden.
        assertEquals(View.GONE, goods.findViewById(R.id.ll_register).getVisibility());

        ((android.widget.CheckBox) pay.findViewById(R.id.check_alipay)).setChecked(true);
        // The pay option is set through setChecked, not a click; committing then ends at the
        // cancel tip, which MeTab.tip reads.
        pay.findViewById(R.id.btn_commit).performClick();
        assertEquals("取消支付", MeTab.tip());
        String userId = AppDataManager.getInstance().getLogin().getId();
        // Takes this user's order; get throws if no order was created, which fails the test.
        Store.Order order = Session.store().orders.values().stream().filter(o -> o.userId.equals(userId)).findFirst().get();
        assertEquals("1", order.payType);
        assertFalse(order.paid);
        // While the order is unpaid, the purchase check answers false.
        assertEquals(Boolean.FALSE, canView(pay, userId));

        // Setting paid in the store alone turns the next check's answer to true.
        order.paid = true;
        assertEquals(Boolean.TRUE, canView(pay, userId));
        // Opens the success screen by route with a pay type label, the pay screen's suiteData and
        // the order id.
        Bundle bundle = new Bundle();
        bundle.putString("payType", "支付宝");
        bundle.putSerializable("suiteData", ((PayActivity) pay).suiteData);
        bundle.putString("orderId", order.orderId);
        ARouter.getInstance().build("/goods/PaySuccessActivity").with(bundle).navigation(pay);
        assertTrue(Host.await(() -> org.robolectric.Shadows.shadowOf(pay.getApplication()).peekNextStartedActivity() != null));
        Activity success = Host.followNext();
        // The order id appears somewhere in the success screen's texts, and those texts are the
        // failure message.
        assertTrue(Host.texts(success.getWindow().getDecorView()), Host.texts(success.getWindow().getDecorView()).contains(order.orderId));
        success.findViewById(R.id.btn_goHome).performClick();
        // Going home finishes the success screen.
        assertTrue(success.isFinishing());
    }

    /** Whether the paid math courseware may be viewed, as the course screens ask (queryIfBuy). */
    static Boolean canView(Activity screen, String userId) {
        // A one-element array so the anonymous callback can store the answer; null means no answer
        // yet.
        Boolean[] seen = new Boolean[1];
        // Checks courseware 7002 for this user. error leaves seen[0] null, so if only error is
        // called the await below fails.
        CheckCourseUtil.INSTANCE.checkStatusWithDialog(screen, "7002", userId, new CheckCourseUtil.CallbackListener() {
            @Override
            public void success(boolean isCanView) {
                seen[0] = isCanView;
            }

            @Override
            public void error(String msg) {
            }
        });
        assertTrue(Host.await(() -> seen[0] != null));
        return seen[0];
    }
}
