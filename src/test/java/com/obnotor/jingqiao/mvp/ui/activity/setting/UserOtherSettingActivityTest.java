/*
 * Opens the settings screen through the Me tab as a role-3 account and works its local rows. The
 * eye-protection switch adds and removes a tinted view tagged AppDress on the window's decor view,
 * and flips the stored eye status with it. The message and eye-protection rows start system
 * settings screens, matched by intent action. Clear-cache deletes a file placed in the cache
 * directory once the popup's confirm button is pressed. The second test turns on Robolectric's
 * activity check, so an intent that no activity resolves is not recorded as started.
 */
package com.obnotor.jingqiao.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

import host.Host;
import host.HostRunner;

/** The local settings (Me → 设置): eye-protection tint, notification and night display settings, clear cache. */
@RunWith(HostRunner.class)
public class UserOtherSettingActivityTest {

    @Test
    public void localSettings() throws Exception {
        Activity settings = MeTab.tap(MeTab.open(3), R.id.btn_setting);
        View decor = settings.getWindow().getDecorView();

        settings.findViewById(R.id.mSwitchBtnHuyan).performClick();
        View tint = decor.findViewWithTag("AppDress");
        // A non-zero alpha shows the tint is actually drawn, not just attached fully transparent.
        assertTrue(((ColorDrawable) tint.getBackground()).getAlpha() > 0);
        assertTrue(AppDataManager.getInstance().getEyeStatus());
        settings.findViewById(R.id.mSwitchBtnHuyan).performClick();
        assertNull(decor.findViewWithTag("AppDress"));
        assertFalse(AppDataManager.getInstance().getEyeStatus());

        settings.findViewById(R.id.ll_msg).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Host.nextStarted().getAction());
        settings.findViewById(R.id.ll_huyan).performClick();
        assertEquals("android.settings.NIGHT_DISPLAY_SETTINGS", Host.nextStarted().getAction());

        File cached = new File(settings.getCacheDir(), "page.json");
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.ll_clear).performClick();
        // The confirm button is looked up through MeTab.shown, which walks every window root from
        // the newest, because the popup is not in the activity's own view tree.
        Host.settle(100);
        MeTab.shown(R.id.id_sure).performClick();
        assertFalse(cached.exists());
    }

    @Test
    public void eyeProtectionWithoutNightDisplayScreen() throws Exception {
        Activity settings = MeTab.tap(MeTab.open(3), R.id.btn_setting);
        // With activity checking on, the night-display intent resolves to nothing here, so the row
        // must start nothing at all.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).checkActivities(true);
        settings.findViewById(R.id.ll_huyan).performClick();
        assertNull(Host.nextStarted());
    }
}
