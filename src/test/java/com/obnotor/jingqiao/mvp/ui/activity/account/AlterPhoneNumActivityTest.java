/*
 * Walks a signed-in role-1 account through changing its phone. The change screen must show the
 * account screen's phone; then a ten-digit number, the account's own number and a fresh number are
 * tried in turn, and a wrong code is entered before the real one. The SMS code is read from the
 * server store under phone plus "|3". The account must end up under the new phone with its role
 * kept, and the app then relaunches as a guest.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.Host;
import host.HostRunner;

/** Change the bound phone (Me → 账号与安全 → 修改手机号); the app then starts over as a guest. */
@RunWith(HostRunner.class)
public class AlterPhoneNumActivityTest {

    @Test
    public void changePhone() throws Exception {
        Activity main = Session.loggedIn(1);
        Activity account = Session.open(main.findViewById(R.id.rl_account));
        String old = ((TextView) account.findViewById(R.id.tv_phone)).getText().toString();
        Activity alter = Session.open(account.findViewById(R.id.ll_alter_phone));
        assertEquals(old, ((TextView) alter.findViewById(R.id.tv_phone)).getText().toString());

        // Ten digits, so the screen's format check refuses it with a toast before any code is
        // requested.
        Session.type(alter, R.id.tv_new_phone, "1381234567");
        alter.findViewById(R.id.btn_getcode).performClick();
        assertEquals("请输入正确的手机号", Session.toast());
        Session.type(alter, R.id.tv_new_phone, old);
        alter.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Host.await(() -> "该手机号已注册".equals(Session.toast())));
        String phone = Session.newPhone();
        Session.type(alter, R.id.tv_new_phone, phone);
        alter.findViewById(R.id.btn_getcode).performClick();
        assertTrue(Host.await(() -> Session.store().smsCodes.containsKey(phone + "|3")));
        Session.type(alter, R.id.tv_code, "1");
        alter.findViewById(R.id.btn_commit).performClick();
        assertEquals("验证码错误", Session.tip());
        Session.type(alter, R.id.tv_code, Session.store().smsCodes.get(phone + "|3"));
        alter.findViewById(R.id.btn_commit).performClick();
        assertEquals("手机号绑定成功,请重新登录", Session.tip());

        // The role stays 1, and the old phone no longer finds any server user.
        assertEquals(1, Session.user(phone).etype);
        assertEquals(null, Session.user(old));
        Session.relaunchedAs(0, null);
    }
}
