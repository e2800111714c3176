/*
 * Shared helpers plus one test for a teacher's class management; the other teacher tests here use
 * these helpers too. follow waits for the next requested activity and starts it, me reads the
 * signed-in user from the store, create makes a class through the dialog, and answer reports what
 * a tap led to. The test walks all four certificate flag values on the settings screen, uploads a
 * certificate through VerificationActivity, then creates a class and checks its row.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import backend.Store;
import host.Host;
import host.HostRunner;

/** A teacher's class list, the certificate it needs and a new class. */
@RunWith(HostRunner.class)
public class ClassManagerActivityTest {

    static Activity follow() throws Exception {
        // Waits until an activity start is queued, follows it, and settles 200 ms so the new
        // screen's views and data have loaded.
        assertTrue(Host.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity next = Host.followNext();
        Host.settle(200);
        return next;
    }

    /** The Me tab's "班级管理" of a new teacher. */
    static Activity classes() throws Exception {
        // Signs in through MeTab.open(1), then taps ll_class on the Me tab.
        return MeTab.tap(MeTab.open(1), com.obnotor.jingqiao.module_user.R.id.ll_class);
    }

    static Store.User me() {
        // The store record is the object the app reads, so setting certFlag on it changes how the
        // next tap is answered.
        return Session.store().users.get(AppDataManager.getInstance().getLogin().getId());
    }

    /**
     * Expects the new class to be the only row, so callers must start with no classes.
     */
    static RecyclerView create(Activity classes, String name) {
        classes.findViewById(R.id.img_right1).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.ed_name) != null));
        ((EditText) MeTab.shown(R.id.ed_name)).setText(name);
        MeTab.shown(R.id.commit).performClick();
        assertEquals("创建成功", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        RecyclerView list = classes.findViewById(R.id.mRv);
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 1));
        Host.settle(200);
        return list;
    }

    /** Taps the view; the simple name of the screen it starts, or else the toast it shows. */
    static String answer(View view) {
        // The toast count is taken before the click, so only a toast shown after it counts.
        Session.drain();
        int toasts = ShadowToast.shownToastCount();
        view.performClick();
        String[] out = {null};
        // Polls until either an activity start is queued, whose class name is cut after the last
        // dot, or a new toast is shown; a started screen wins over a toast.
        assertTrue(Host.await(() -> {
            Intent next = Host.nextStarted();
            out[0] = next != null ? next.getComponent().getClassName().replaceAll(".*\\.", "")
                    : ShadowToast.shownToastCount() > toasts ? Session.toast() : null;
            return out[0] != null;
        }));
        return out[0];
    }

    @Test
    public void certificateThenCreateClass() throws Exception {
        Activity main = MeTab.open(1);
        Activity setting = MeTab.tap(main, R.id.ll_person_setting);
        assertTrue(Host.await(() -> "未上传".equals(((TextView) setting.findViewById(R.id.tv_check_upload)).getText().toString())));
        assertTrue(setting.findViewById(R.id.ll_yanzheng).isShown() && "＋创建班级".equals(((TextView) setting.findViewById(R.id.btn_create)).getText().toString()));
        // Both arrays are indexed by certFlag. At 0, create toasts that the check is pending and
        // the row toasts that it is not checked. At 1, create opens ClassManagerActivity and the
        // row toasts that the check passed. At 2 and 3, both open VerificationActivity.
        String[] create = {"教师资格证正在审核中", "ClassManagerActivity", "VerificationActivity", "VerificationActivity"};
        String[] verifyRow = {"教师资格证未审核", "教师资格证审核通过", "VerificationActivity", "VerificationActivity"};
        for (int flag = 0; flag < 4; flag++) {
            me().certFlag = flag;
            assertEquals(create[flag], answer(setting.findViewById(R.id.btn_create)));
            assertEquals(verifyRow[flag], answer(setting.findViewById(R.id.ll_yanzheng)));
        }
        // Flag 3 makes the class list's add button ask whether to go to settings.
        me().certFlag = 3;
        Activity classes = MeTab.tap(main, R.id.ll_class);
        classes.findViewById(R.id.img_right1).performClick();
        assertEquals("教师资格证未上传，是否前往设置？", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        Activity verify = follow();
        assertTrue(verify instanceof VerificationActivity);

        verify.findViewById(R.id.takePic).performClick();
        File picture = new File(verify.getCacheDir(), "cert.png");
        // Writes a PNG into the cache file that the fake pick result points at.
        Host.png(classes, picture);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCutPath(picture.getPath());
        // The picker started by takePic is answered with RESULT_OK and one LocalMedia whose path
        // and cut path are both that file.
        shadowOf(verify).receiveResult(shadowOf(verify).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        verify.findViewById(R.id.addfile).performClick();
        assertEquals("提交成功，审核通过", MeTab.tip());
        // Submitting sets certFlag to 1, the value under which create opened ClassManagerActivity
        // in the loop above.
        assertEquals(1, me().certFlag);
        MeTab.shown(R.id.id_sure).performClick();
        assertTrue(verify.isFinishing());

        RecyclerView list = create(classes, "三年二班");
        // The class whose personInCharge is this teacher supplies the number that the row must
        // show.
        Store.Klass k = Session.store().classes.values().stream().filter(c -> c.personInCharge.equals(me().id)).findFirst().get();
        Host.settle(200);
        String row = Host.texts(list);
        assertTrue(row, row.contains("三年二班") && row.contains("班级编号: " + k.number));
    }
}
