/*
 * Resets a password through the screen opened from the login screen's forget link, reading the SMS
 * code from the server store under phone plus "|2". resetPassword sends a real code and a new
 * password, then checks that the old password is refused and the new one signs the role-2 account
 * in. resetRules tries an unregistered phone, mismatched and too-weak passwords and a wrong code,
 * then checks the stored MD5 of the password is unchanged.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.EncryptUtils;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.Host;
import host.HostRunner;

/** Reset the password from the login screen's "忘记密码", then log in with the new one. */
@RunWith(HostRunner.class)
public class ForgetPwActivityTest {

    /**
     * Types all four fields and taps submit; the phone is typed again each time, so calls can
     * follow one another on the same open screen.
     */
    private static void fill(Activity reset, String phone, String code, String password, String again) {
        Session.type(reset, R.id.id_ed_phone, phone);
        Session.type(reset, R.id.ed_msg_code, code);
        Session.type(reset, R.id.ed_pw, password);
        Session.type(reset, R.id.ed_pw_again, again);
        reset.findViewById(R.id.btn_alert).performClick();
    }

    @Test
    public void resetPassword() throws Exception {
        String phone = Session.registered(2, Session.PASSWORD);
        LoginActivity login = Session.loginScreen(true);
        Activity reset = Session.open(login.findViewById(R.id.tv_forget_pw));
        Session.type(reset, R.id.id_ed_phone, phone);
        reset.findViewById(R.id.tv_getsms).performClick();
        assertTrue(Host.await(() -> Session.store().smsCodes.containsKey(phone + "|2")));
        fill(reset, phone, Session.store().smsCodes.get(phone + "|2"), "Newpass99", "Newpass99");
        assertEquals("密码修改成功,请重新登录", Session.tip());
        assertTrue(reset.isFinishing());

        Session.passwordLogin(login, phone, Session.PASSWORD, Session.captcha(login));
        assertEquals("账号或密码错误", Session.tip());
        // Tapping the captcha image asks for a new captcha, which captcha() then reads through the
        // screen's uuid field before the retry.
        login.findViewById(R.id.img_randCode).performClick();
        Session.passwordLogin(login, phone, "Newpass99", Session.captcha(login));
        assertTrue(Host.await(login::isFinishing));
        Session.relaunchedAs(2, "用户" + Session.user(phone).accountNumber);
    }

    @Test
    public void resetRules() throws Exception {
        String phone = Session.registered(3, Session.PASSWORD);
        LoginActivity login = Session.loginScreen(true);
        Activity reset = Session.open(login.findViewById(R.id.tv_forget_pw));
        Session.type(reset, R.id.id_ed_phone, Session.newPhone());
        reset.findViewById(R.id.tv_getsms).performClick();
        assertTrue(Host.await(() -> "该手机号未注册".equals(Session.toast())));
        // Mismatched and lowercase-only passwords are refused on the screen with toasts; only the
        // last, valid input reaches the server, which refuses code "1" with a tip.
        fill(reset, phone, "1", "Newpass99", "Newpass98");
        assertEquals("两次输入的密码不相同", Session.toast());
        fill(reset, phone, "1", "newpass99", "newpass99");
        assertEquals("输入的密码至少8位,并包含大小写字母和数字", Session.toast());
        fill(reset, phone, "1", "Newpass99", "Newpass99");
        assertEquals("验证码错误", Session.tip());
        assertEquals(Session.user(phone).passwordMd5, EncryptUtils.encryptMD5ToString(Session.PASSWORD));
    }
}
