/*
 * Logs out a signed-in account of role 1 from the settings screen and checks both sides of it. On
 * the backend, the user loses its bound device and the old token leaves the store. On the phone,
 * after the relaunch, the stored account belongs to a backend user of etype 0.
 */
package com.obnotor.jingqiao.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import host.HostRunner;

/** Log out (Me → 设置 → 退出登录): the device binding is released and the app starts over as a guest. */
@RunWith(HostRunner.class)
public class LogOutTest {

    @Test
    public void logOut() throws Exception {
        Activity main = Session.loggedIn(1);
        // The backend record and the token are taken before logging out, because after the
        // relaunch AppDataManager holds the new login; the device check later reads through this
        // same reference.
        Store.User user = Session.user(AppDataManager.getInstance().getLogin().getAccountNumber());
        String token = AppDataManager.getInstance().getToken();
        // A device must be bound at the start, or the null check after logging out would pass
        // without the log-out doing anything.
        assertTrue(user.device != null);
        Activity settings = Session.open(main.findViewById(R.id.btn_setting));
        settings.findViewById(R.id.btn_logout).performClick();
        Session.tapShown(R.id.id_sure);
        Session.relaunchedAs(0, null);
        assertNull(user.device);
        assertFalse(Session.store().tokens.containsKey(token));
        assertEquals(0, Session.user(AppDataManager.getInstance().getLogin().getAccountNumber()).etype);
    }
}
