package com.obnotor.jingqiao.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import backend.Store;
import host.Host;
import host.HostRunner;

/** The app as a person starts and restarts it, and the server's side of an account (for the account tests). */
public final class Session {

    public static final String PASSWORD = "Abcdefg1";
    private static final AtomicLong PHONES = new AtomicLong(13700000000L + System.nanoTime() % 90000000L);

    private Session() {
    }

    /** Starts the app from its launcher (as a person does, or the app's relaunch) and returns its MainActivity. */
    public static Activity start() throws Exception {
        drain();
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        return followed();
    }

    /** Taps the view and returns the intent of the screen the app then starts (ARouter starts it off the tap's turn). */
    public static Intent tap(View view) {
        drain();
        view.performClick();
        Intent[] next = {null};
        assertTrue(Host.await(() -> (next[0] = Host.nextStarted()) != null));
        return next[0];
    }

    /** Taps the view and sets up the screen the app then starts. */
    public static Activity open(View view) throws Exception {
        return setUp(tap(view));
    }

    /** Waits for the screen the app starts next and sets it up. */
    public static Activity followed() throws Exception {
        Intent[] next = {null};
        assertTrue(Host.await(() -> (next[0] = Host.nextStarted()) != null));
        return setUp(next[0]);
    }

    private static Activity setUp(Intent intent) throws Exception {
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Host.settle(300);
        return next;
    }

    /** Shows a bottom tab of MainActivity (1 tasks, 3 me) and returns its fragment. */
    public static Fragment tab(Activity main, int index) {
        ViewPager pager = main.findViewById(com.obnotor.jingqiao.app.R.id.id_vp);
        pager.setCurrentItem(index);
        Host.settle(200);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The name shown at the top of the Me tab. */
    public static String meName(Activity main) {
        return ((TextView) tab(main, 3).getView().findViewById(R.id.tv_name)).getText().toString();
    }

    /** The login screen as a guest reaches it: Me tab → settings. */
    public static LoginActivity loginScreen(boolean agree) throws Exception {
        Activity main = start();
        tab(main, 3);
        LoginActivity login = (LoginActivity) open(main.findViewById(R.id.btn_setting));
        ((CheckBox) login.findViewById(R.id.checkxieyi)).setChecked(agree);
        return login;
    }

    /** The text of the captcha image now shown. */
    public static String captcha(LoginActivity login) {
        String key = ReflectionHelpers.getField(login, "uuid");
        assertTrue(Host.await(() -> store().captchas.containsKey(key)));
        return store().captchas.get(key);
    }

    public static void passwordLogin(LoginActivity login, String account, String password, String captcha) {
        type(login, R.id.id_ed_phone, account);
        type(login, R.id.id_ed_pw, password);
        type(login, R.id.id_ed_randCode, captcha);
        login.findViewById(R.id.id_btn_login).performClick();
    }

    /** Signs a new account of the role in through the login screen; returns the relaunched app showing its Me tab. */
    public static Activity loggedIn(int loginType) throws Exception {
        String phone = registered(loginType, PASSWORD);
        LoginActivity login = loginScreen(true);
        passwordLogin(login, phone, PASSWORD, captcha(login));
        return relaunchedAs(loginType, "用户" + user(phone).accountNumber);
    }

    /**
     * After the app relaunched itself: the stored login is of the role, and the started app shows it (Me tab:
     * name and the role's class row; tasks tab: the role's). Returns the new MainActivity.
     */
    public static Activity relaunchedAs(int loginType, String name) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
        boolean[] relaunched = {false};
        assertTrue(Host.await(() -> {
            for (Intent i = Host.nextStarted(); i != null; i = Host.nextStarted()) {
                relaunched[0] |= i.getComponent() != null && launcher.equals(i.getComponent().getClassName());
            }
            return relaunched[0];
        }));
        assertEquals(loginType, AppDataManager.getInstance().getLoginType());
        Activity main = start();
        assertTrue(Host.await(() -> AppDataManager.getInstance().getLogin() != null));
        name = name != null ? name : "用户" + AppDataManager.getInstance().getLogin().getAccountNumber();
        assertEquals(TASK_TABS[loginType], tab(main, 1).getClass().getSimpleName());
        assertEquals(name, meName(main));
        assertEquals(CLASS_ROWS[loginType], ((TextView) tab(main, 3).getView().findViewById(R.id.tv_class)).getText().toString());
        return main;
    }

    private static final String[] TASK_TABS = {"TaskParentFragment", "TaskTeacherFragments", "TaskStudentFragment", "TaskParentFragment"};
    private static final String[] CLASS_ROWS = {"", "班级管理", "班级通讯", "孩子管理"};

    /** Waits for the one-button tip popup, closes it and returns its text. */
    public static String tip() throws Exception {
        String text = MeTab.tip();
        MeTab.shown(R.id.id_sure).performClick();
        return text;
    }

    /** Waits for a popup view of this id (e.g. a row of the identity choice) and taps it. */
    public static void tapShown(int id) throws Exception {
        assertTrue(Host.await(() -> {
            try {
                return MeTab.shown(id) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        MeTab.shown(id).performClick();
        Host.settle(100);
    }

    /** The text of the toast shown last. */
    public static String toast() {
        Host.settle(50);
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : Host.texts(toast.getView()).trim();
    }

    /** Forgets the screens the app asked for so far. */
    public static void drain() {
        while (Host.nextStarted() != null) {
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    public static Store store() {
        return HostRunner.SERVER.store;
    }

    /** Registers an account of the role on the server (SMS code and register call), as a person did before; returns its phone. */
    public static String registered(int loginType, String password) throws Exception {
        String phone = newPhone();
        api("read/AlibabaShortMessage/messageCode?type=0&phone=" + phone);
        api("write/AlibabaShortMessage/getcodetoPhone?type=" + loginType + "&password=" + password + "&phone=" + phone
                + "&code=" + store().smsCodes.get(phone + "|0"));
        assertTrue(user(phone) != null);
        return phone;
    }

    /** The server's user of this phone, account number or unionid, or null. */
    public static Store.User user(String key) {
        return store().users.values().stream()
                .filter(u -> key.equals(u.phone) || key.equals(u.accountNumber) || key.equals(u.unionid)).findFirst().orElse(null);
    }

    public static void api(String path) throws Exception {
        api(path, null, null);
    }

    /** Calls the server's API (basebusiness/path) as the user (userid header, or none), posting the JSON if any; asserts success, returns the answer. */
    public static String api(String path, String userId, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HostRunner.SERVER.baseUrl() + "/jeecg/jeecg-boot/basebusiness/" + path).openConnection();
        if (userId != null) {
            c.setRequestProperty("userid", userId);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(answer, answer.contains("\"success\":true"));
            return answer;
        }
    }
}
