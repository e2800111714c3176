/*
 * Checks the about screen and the update check. pictureShown taps a row and reports whether a
 * dialog opened, dismissing it so later calls start from no open dialog. The update test changes
 * the shared server store's versionCode to go from the up-to-date case to the update case. It
 * restores the old value in a finally block, because the store outlives the test. The download is
 * followed through to an install intent and a file on disk. Opening the main screen afterwards
 * must offer the update again in a new dialog.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Store;
import host.Host;
import host.HostRunner;

/** The about screen, its agreement and licence pictures, and the update check. */
@RunWith(HostRunner.class)
public class AboutActivityTest {

    /**
     * The result depends on ShadowDialog.getLatestDialog() being the dialog this tap opened;
     * dismissing it keeps an earlier dialog from counting as showing on a later call.
     */
    private static boolean pictureShown(Activity screen, int row) {
        screen.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean shown = dialog != null && dialog.isShowing();
        if (shown) {
            dialog.dismiss();
        }
        return shown;
    }

    @Test
    public void aboutShowsVersionAgreementsAndLicences() throws Exception {
        // The about row is reached from the Me tab of the first account; the version text must
        // equal the app's version name.
        Activity about = MeTab.tap(MeTab.open(1), R.id.rl_about);
        assertEquals("1.0.22", ((TextView) about.findViewById(R.id.tv_vr)).getText().toString());
        assertTrue(pictureShown(about, R.id.tv_fuwuxieyi1));
        assertTrue(pictureShown(about, R.id.tv_yinsixieyi2));
        // The licence pictures sit on their own screen, opened from the about screen.
        Activity licences = MeTab.tap(about, R.id.ll_zizhi);
        assertTrue(pictureShown(licences, R.id.rl_yingye));
        assertTrue(pictureShown(licences, R.id.rl_zizhizheng));
    }

    @Test
    public void checkForUpdate() throws Exception {
        Activity about = MeTab.tap(MeTab.open(2), R.id.rl_about);
        TextView state = about.findViewById(R.id.tv_version);
        // The store belongs to the shared server, so every change to it is undone in the finally
        // block.
        Store store = HostRunner.SERVER.store;
        int current = store.versionCode;
        try {
            about.findViewById(R.id.ll_version).performClick();
            // With the server's current version code, the check reports no update and no alert
            // dialog is created.
            assertTrue(Host.await(() -> "已经是最新版本".equals(state.getText().toString())));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            // Raising the server's version code above the app's makes the next check find an
            // update.
            store.versionCode = 23;
            about.findViewById(R.id.ll_version).performClick();
            assertTrue(Host.await(() -> "发现新版本,立即更新".equals(state.getText().toString())));
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(offer.isShowing());
            assertEquals("更新提醒", shadowOf(offer).getTitle().toString());
            // The positive button starts the download; the wait ends when the started intent has
            // the APK MIME type.
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(Host.await(() -> {
                Intent next = Host.nextStarted();
                return next != null && "application/vnd.android.package-archive".equals(next.getType());
            }));
            File apk = new File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-1.0.apk");
            // The file in the app's external downloads folder must hold exactly the server's
            // release body.
            assertEquals("release 1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
            Session.tab(Session.start(), 3);
            // Opening the main screen must create a new update dialog, not reuse the offer dialog.
            assertTrue(Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != offer));
            assertEquals("更新提醒", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            store.versionCode = current;
        }
    }
}
