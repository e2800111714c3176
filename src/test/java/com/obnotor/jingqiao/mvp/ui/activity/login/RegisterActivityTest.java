/*
 * Registers a new account from the login screen for each role. The register screen is reached by
 * choosing the role's row in the identity popup and is recognised by its title. Each run reads the
 * SMS code under phone plus "|0" and checks that the server user takes the role and the guest's
 * account number, and that the app stores the phone. registerRules tries a bad phone, mismatched,
 * weak and wrong-code inputs and a taken phone, and checks that nothing was registered.
 */
package com.obnotor.jingqiao.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.Host;
import host.HostRunner;

/** Register as teacher, student and parent from the login screen (SMS code, password rule, confirmation). */
@RunWith(HostRunner.class)
public class RegisterActivityTest {

    /**
     * Both arrays are indexed by role 1 to 3, so entry 0 of each is never read.
     */
    private static final String[] TITLES = {"", "老师注册", "学生注册", "家长注册"};
    private static final int[] ROWS = {0, R.id.ll_teacher, R.id.ll_student, R.id.ll_parent};

    private static Activity registerScreen(LoginActivity login, int loginType) throws Exception {
        Activity register = Session.open(login.findViewById(R.id.tv_register));
        Session.tapShown(ROWS[loginType]);
        Session.tapShown(R.id.btn_commit);
        // The register screen's texts must include the chosen role's title, e.g. "学生注册" for role
        // 2.
        assertTrue(Host.texts(register.getWindow().getDecorView()).contains(TITLES[loginType]));
        return register;
    }

    private static void fill(Activity register, String phone, String code, String password, String again) {
        Session.type(register, R.id.id_ed_phone, phone);
        Session.type(register, R.id.ed_msg_code, code);
        Session.type(register, R.id.ed_pw, password);
        Session.type(register, R.id.ed_pw_again, again);
        register.findViewById(R.id.id_btn_register).performClick();
    }

    @Test
    public void registerEachRole() throws Exception {
        LoginActivity login = Session.loginScreen(true);
        for (int loginType = 1; loginType <= 3; loginType++) {
            String guest = AppDataManager.getInstance().getLogin().getAccountNumber();
            Activity register = registerScreen(login, loginType);
            String phone = Session.newPhone();
            Session.type(register, R.id.id_ed_phone, phone);
            register.findViewById(R.id.tv_getsms).performClick();
            assertTrue(Host.await(() -> Session.store().smsCodes.containsKey(phone + "|0")));
            fill(register, phone, Session.store().smsCodes.get(phone + "|0"), Session.PASSWORD, Session.PASSWORD);
            assertEquals("注册成功", Session.tip());
            assertTrue(register.isFinishing());
            assertEquals(loginType, Session.user(phone).etype);
            // Registration gives the phone to the guest account the app was using, keeping its
            // account number.
            assertEquals(guest, Session.user(phone).accountNumber);
            assertEquals(phone, AppDataManager.getInstance().getPhone());
            // The stored login must then move to another account number, so the next role starts
            // from a different guest.
            assertTrue(Host.await(() -> !guest.equals(AppDataManager.getInstance().getLogin().getAccountNumber())));
        }
        // A fresh start reaches the login screen again, whose phone field must hold the phone
        // stored by the last registration.
        Activity again = Session.start();
        Session.tab(again, 3);
        login = (LoginActivity) Session.open(again.findViewById(R.id.btn_setting));
        assertEquals(AppDataManager.getInstance().getPhone(), ((TextView) login.findViewById(R.id.id_ed_phone)).getText().toString());
    }

    @Test
    public void registerRules() throws Exception {
        String taken = Session.registered(2, Session.PASSWORD);
        LoginActivity login = Session.loginScreen(true);
        Activity register = registerScreen(login, 2);
        String phone = Session.newPhone();
        // Ten digits, refused by the format check.
        fill(register, "1234567890", "1", "Abcdefg1", "Abcdefg1");
        assertEquals("请输入正确的手机号", Session.toast());
        fill(register, phone, "1", "Abcdefg1", "Abcdefg2");
        assertEquals("输入的两次密码不相同", Session.toast());
        fill(register, phone, "1", "abcdefg1", "abcdefg1");
        assertEquals("输入的密码至少8位,并包含大小写字母和数字", Session.toast());
        fill(register, phone, "1", "Abcdefg1", "Abcdefg1");
        // Only this valid input reaches the server, which refuses code "1".
        assertTrue(Host.await(() -> "验证码错误".equals(Session.toast())));
        // Asking for a code for the phone registered above is refused.
        Session.type(register, R.id.id_ed_phone, taken);
        register.findViewById(R.id.tv_getsms).performClick();
        assertTrue(Host.await(() -> "该手机号已注册".equals(Session.toast())));
        assertNull(Session.user(phone));
        // None of the refused attempts set the stored login type to role 2.
        assertNotEquals(2, AppDataManager.getInstance().getLoginType());
    }
}
