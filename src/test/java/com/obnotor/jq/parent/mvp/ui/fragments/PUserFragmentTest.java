package com.obnotor.jq.parent.mvp.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.teacher.mvp.ui.fragment.MessageFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import host.Host;
import host.HostRunner;

/** The developer pay buttons of the parent's old "me" page (route /parent/PUserFragment) get an order from the pay server; the payment answers unpaid. */
@RunWith(HostRunner.class)
public class PUserFragmentTest {

    @Test
    public void payTestButtonsGetOrdersAndStayUnpaid() throws Exception {
        MeTab.open(3);
        View me = MessageFragmentTest.route("/parent/PUserFragment").getView();
        Session.drain();
        me.findViewById(R.id.wxzhifu).performClick();
        assertTrue(Host.await(() -> shadowOf(ApplicationProvider.<Application>getApplicationContext()).peekNextStartedActivity() != null));
        Activity wx = Host.followNext();
        assertEquals("com.obnotor.app.jingqiao.wxapi.WXPayEntryActivity", wx.getClass().getName());
        assertTrue(wx.isFinishing());

        me.findViewById(R.id.btnapilay).performClick();
        // Alipay answers 6001 (cancelled): the app logs the status, shows nothing and opens nothing
        assertTrue(Host.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("AL_PAY_RESULT") && l.msg.contains("6001"))));
        assertNull(Session.toast());
        assertNull(Host.nextStarted());
    }
}
