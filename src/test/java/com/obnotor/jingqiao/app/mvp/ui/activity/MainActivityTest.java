/*
 * Drives MainActivity through the Session and MeTab helpers. The first test walks the first
 * launch: the agreement gate, the grade picker, the state stored afterwards, and the screen after
 * MeTab.open(1). The second test marks the first launch as done, leaves with back, returns, and
 * then waits for the rest reminder. Steps wait with Host.await or Host.settle because the screens
 * load on later looper turns.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.obnotor.jingqiao.app.R;
import com.obnotor.jingqiao.app.mvp.ui.view.AdvertiseLoginView;
import com.obnotor.jingqiao.app.mvp.ui.view.AdvertiseView;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import host.Host;
import host.HostRunner;

/**
 * The first start asks for the agreement, then the default grade; the ad popups (and their
 * getAllActivities call) belong to a campaign that ended on 2021-08-01, so neither a guest nor a
 * signed-in user sees one now.
 */
@RunWith(HostRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartAsksAgreementAndGradeAndShowsNoEndedAd() throws Exception {
        // the person allowed the storage access the app asks for first
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Session.start();
        // Waits until the agreement's commit button is shown.
        assertTrue(Host.await(() -> MeTab.shown(R.id.btn_commit) != null));
        MeTab.shown(R.id.btn_commit).performClick();
        // Committing while the box is unticked only shows the agreement tip; the dialog stays, so
        // the same button is looked up again below.
        assertEquals("请先勾选同意协议", Session.tip());
        MeTab.shown(R.id.mcheckbox).performClick();
        MeTab.shown(R.id.btn_commit).performClick();
        // With the box ticked, committing leads on to the grade list.
        assertTrue(Host.await(() -> MeTab.shown(R.id.mrv) != null));
        RecyclerView grades = (RecyclerView) MeTab.shown(R.id.mrv);
        // Scans only the rows that are laid out for the one whose texts are exactly 二年级 and a
        // newline. If none matches, nothing is clicked and the grade assertion below fails.
        for (int i = 0; i < grades.getChildCount(); i++) {
            View grade = grades.getChildAt(i);
            if (Host.texts(grade).equals("二年级\n")) {
                grade.performClick();
                break;
            }
        }
        Host.settle(300);
        // Picking that row stores grade 2 as the default.
        assertEquals(2, AppDataManager.getInstance().getDefaultGrade());
        // The first-launch flag is cleared and the grade list is gone.
        assertTrue(!AppDataManager.getInstance().getFirstLaunch() && MeTab.shown(R.id.mrv) == null);
        // No advertise view has loaded and no img_back view is shown.
        assertTrue(AdvertiseView.loads.isEmpty() && MeTab.shown(R.id.img_back) == null);

        MeTab.open(1);
        Host.settle(300);
        // After MeTab.open(1) the agreement button does not come back.
        assertNull(MeTab.shown(R.id.btn_commit));
        // No login advertise view has loaded either.
        assertTrue(AdvertiseLoginView.loads.isEmpty() && MeTab.shown(R.id.img_back) == null);
    }

    @Test
    public void restReminderComesAfterLeavingWithBackAndReturning() throws Exception {
        // Clears the first-launch flag before starting, so this run skips the steps checked in the
        // first test.
        AppDataManager.getInstance().putFirstLaunch(false);
        Activity main = Session.start();
        // the person leaves with back and comes back to the app
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Only the back key-down was sent above; these calls then replay pause, stop, restart,
        // start and resume in the order the platform uses.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Advances the main looper's clock by 30 minutes and runs every task due in that time, so
        // the delayed reminder fires before MeTab.tip is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals("您好，您学习的时间已超过30分钟，请注意休息哦!", MeTab.tip());
    }
}
