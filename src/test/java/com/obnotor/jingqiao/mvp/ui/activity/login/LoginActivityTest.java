/*
 * Covers each way into an account from the login screen a guest reaches through the Me tab.
 * Password logins read the captcha text from the server store by the screen's uuid, and after each
 * refusal they are redone with a fresh captcha. SMS login reads the code under phone plus "|1".
 * Success finishes the login screen; Session.relaunchedAs then checks the role and name the
 * restarted app shows, and the stored ids are compared with the server's users.
 */
package com.obnotor.jingqiao.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import host.Host;
import host.HostRunner;

/** The login screen (password with captcha, SMS code, WeChat, Alipay), reached as a guest from the Me tab. */
@RunWith(HostRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordAndCaptcha() throws Exception {
        String phone = Session.registered(1, Session.PASSWORD);
        LoginActivity login = Session.loginScreen(true);
        Session.passwordLogin(login, phone, Session.PASSWORD, Session.captcha(login));
        assertTrue(Host.await(login::isFinishing));
        Session.relaunchedAs(1, "用户" + Session.user(phone).accountNumber);
        assertEquals(Session.user(phone).id, AppDataManager.getInstance().getTeacher().getId());
        // The token the app stored maps, in the server's token table, to the same user id.
        assertEquals(Session.user(phone).id, Session.store().tokens.get(AppDataManager.getInstance().getToken()));
    }

    @Test
    public void passwordLoginRefusals() throws Exception {
        String phone = Session.registered(2, Session.PASSWORD);
        LoginActivity login = Session.loginScreen(false);
        Session.passwordLogin(login, phone, Session.PASSWORD, Session.captcha(login));
        assertEquals("请同意并勾选服务隐私协议", Session.tip());
        // Each agreement link must show a dialog newer than the one seen before the tap; it is
        // dismissed so the next link starts clean.
        for (int agreement : new int[] {R.id.tv_fuwuxieyi, R.id.tv_yinsixieyi}) {
            Dialog before = ShadowDialog.getLatestDialog();
            login.findViewById(agreement).performClick();
            assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        ((CheckBox) login.findViewById(R.id.checkxieyi)).setChecked(true);
        // With the box ticked, a wrong captcha is the first refusal.
        Session.passwordLogin(login, phone, Session.PASSWORD, "0000");
        assertEquals("验证码错误", Session.tip());
        login.findViewById(R.id.img_randCode).performClick();
        Session.passwordLogin(login, phone, "Abcdefg2", Session.captcha(login));
        assertEquals("账号或密码错误", Session.tip());

        String elsewhere = Session.registered(3, Session.PASSWORD);
        // Binds the second account to another device on the server, so its login below is refused
        // and the stored login type stays 0.
        Session.api("write/loginApp/deviceBindingQuery?type=1&equipmentNumber=another-phone&accountNumber=" + elsewhere);
        login.findViewById(R.id.img_randCode).performClick();
        Session.passwordLogin(login, elsewhere, Session.PASSWORD, Session.captcha(login));
        assertEquals("账号已在其他设备登录，请先退出再登录", Session.tip());
        assertEquals(0, AppDataManager.getInstance().getLoginType());
    }

    @Test
    public void nextRequestClosesTheEarlierProgressDialog() throws Exception {
        LoginActivity login = Session.loginScreen(true);
        Dialog earlier = DialogUtils.getInstance().getDialog(login).getDialog();
        earlier.show();
        // A second progress dialog request for the same screen must close the one already showing.
        DialogUtils.getInstance().getDialog(login);
        assertFalse(earlier.isShowing());
    }

    @Test
    public void smsCode() throws Exception {
        String phone = Session.registered(2, Session.PASSWORD);
        LoginActivity login = Session.loginScreen(true);
        // Switches the screen from password to SMS login.
        login.findViewById(R.id.tv_switch_login).performClick();
        // Though eleven digits long, this number is refused by the screen's check with a toast.
        Session.type(login, R.id.id_ed_phone, "12345678901");
        login.findViewById(R.id.tv_fetch_msg_code).performClick();
        assertEquals("请输入正确的手机号", Session.toast());
        Session.type(login, R.id.id_ed_phone, phone);
        login.findViewById(R.id.tv_fetch_msg_code).performClick();
        assertTrue(Host.await(() -> Session.store().smsCodes.containsKey(phone + "|1")));
        Session.type(login, R.id.id_ed_msg_code, "1");
        login.findViewById(R.id.id_btn_login).performClick();
        assertEquals("验证码错误", Session.tip());
        Session.type(login, R.id.id_ed_msg_code, Session.store().smsCodes.get(phone + "|1"));
        login.findViewById(R.id.id_btn_login).performClick();
        assertTrue(Host.await(login::isFinishing));
        Session.relaunchedAs(2, "用户" + Session.user(phone).accountNumber);
        assertEquals(Session.user(phone).id, AppDataManager.getInstance().getStudent().getId());
    }

    @Test
    public void weChat() throws Exception {
        LoginActivity login = Session.loginScreen(true);
        String guestId = AppDataManager.getInstance().getLogin().getId();
        login.findViewById(R.id.ll_wx_login).performClick();
        // The first WeChat login asks for an identity; choosing the parent row and committing
        // signs in as role 3.
        Session.tapShown(R.id.ll_parent);
        Session.tapShown(R.id.btn_commit);
        assertTrue(Host.await(login::isFinishing));
        Session.relaunchedAs(3, "WeChat user");
        // The guest account is kept and becomes the parent account, rather than a new account
        // being made.
        assertEquals(guestId, AppDataManager.getInstance().getParent().getId());
        String unionid = AppDataManager.getInstance().getLogin().getUnionid();
        assertEquals(3, Session.user(unionid).etype);

        AppDataManager.getInstance().clearLoginInfo();
        login = Session.loginScreen(true);
        // The second WeChat login finishes without any identity choice and keeps the same account
        // id.
        login.findViewById(R.id.ll_wx_login).performClick();
        assertTrue(Host.await(login::isFinishing));
        Session.relaunchedAs(3, "WeChat user");
        assertEquals(guestId, AppDataManager.getInstance().getLogin().getId());
    }

    @Test
    public void alipay() throws Exception {
        LoginActivity login = Session.loginScreen(true);
        String account = AppDataManager.getInstance().getLogin().getAccountNumber();
        login.findViewById(R.id.ll_login_alipay).performClick();
        assertTrue(Host.await(login::isFinishing));
        // The Alipay login records an Alipay id on the guest's server account.
        assertNotNull(Session.user(account).alipayId);

        AppDataManager.getInstance().clearLoginInfo();
        login = Session.loginScreen(true);
        // After clearing, the test waits until a guest login is stored again before Alipay is
        // tried.
        assertTrue(Host.await(() -> AppDataManager.getInstance().getLogin() != null));
        login.findViewById(R.id.ll_login_alipay).performClick();
        assertTrue(Host.await(login::isFinishing));
        // The relaunch is as role 0, named after the first guest's account number, which the
        // stored login keeps.
        Session.relaunchedAs(0, "用户" + account);
        assertEquals(account, AppDataManager.getInstance().getLogin().getAccountNumber());
    }
}
