package com.obnotor.jingqiao.mvp.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.contract.LoginContract;
import com.obnotor.jingqiao.mvp.model.LoginModel;
import com.obnotor.jingqiao.mvp.presenter.LoginPresenter;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.UUID;

import host.Host;

/** The Me tab of the app just started from its launcher, with a new account of a role signed in through the login presenter. */
public final class MeTab {

    private MeTab() {
    }

    /** Starts the app, registers an account of the role and signs it in with the login presenter as the login screen does; shows the Me tab. */
    public static Activity open(int loginType) throws Exception {
        Activity main = Session.start();
        String phone = Session.registered(loginType, "pw123456");
        String[] state = new String[1];
        LoginPresenter presenter = new LoginPresenter(new LoginModel(null), new LoginContract.View() {
            @Override
            public void randCodeCallBack(String uuid, String image) {
                state[0] = uuid;
            }

            @Override
            public void loginState(boolean ok, String msg) {
                state[0] = ok + msg;
            }

            @Override
            public void showMessage(String message) {
            }
        });
        String uuid = UUID.randomUUID().toString().replace("-", "");
        presenter.getRandCode(uuid);
        assertTrue(Host.await(() -> uuid.equals(state[0])));
        presenter.login(main, phone, EncryptUtils.encryptMD5ToString("pw123456"), uuid, Session.store().captchas.get(uuid));
        assertTrue(Host.await(() -> "true登录成功".equals(state[0])));
        Session.tab(main, 3);
        return main;
    }

    /** Taps a row and sets up the screen it opens (ARouter starts it once its interceptors have run). */
    public static Activity tap(Activity main, int id) throws Exception {
        while (Host.nextStarted() != null) {
        }
        main.findViewById(id).performClick();
        assertTrue(Host.await(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null));
        Activity next = Host.followNext();
        Host.settle(100);
        return next;
    }

    /** The view of this id in the newest window showing it (popups and dialogs included), or null. */
    public static View shown(int id) {
        Object global = ReflectionHelpers.callStaticMethod(MeTab.class.getClassLoader(), "android.view.WindowManagerGlobal", "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Waits for the one-button tip popup and returns its text (the server's message). */
    public static String tip() {
        assertTrue(Host.await(() -> shown(R.id.id_tv_tips) != null));
        return ((TextView) shown(R.id.id_tv_tips)).getText().toString();
    }
}
