/*
 * Exercises the student's route page for class membership and logout. The first test signs in a
 * student and has a teacher make a class. It grants the camera permission and hands the scanner a
 * generated QR bitmap of a JSON object with classid and teacherId; the apply form that follows
 * stores an Apply row. After a direct API call puts the student into the class, the settings
 * menu's 退出班级 entry removes them. The second test logs out and checks through Session.relaunchedAs
 * that the app restarts under a different account. pick() is public so other tests can tap a named
 * row in a list popup.
 */
package com.obnotor.jq.student.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obnotor.jingqiao.commonsdk.qrcodes.QrCodeUtil;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStudentFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.student.R;
import com.obnotor.jq.teacher.mvp.ui.fragment.MessageFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Store;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import host.Host;
import host.HostRunner;

/** The student's old "me" page (route /student/UserFragment): scan a class code to apply, leave the class, log out. */
@RunWith(HostRunner.class)
public class StUserFragmentTest {

    @Test
    public void scanAppliesToClassAndLeaveRemovesFromIt() throws Exception {
        MeTab.open(2);
        String studentId = AppDataManager.getInstance().getStudent().getId();
        Store.User teacher = Session.user(Session.registered(1, Session.PASSWORD));
        // klass returns the id of the class the scan will apply to; the teacher id links the class
        // to that teacher.
        String classId = TaskStudentFragmentTest.klass(teacher.id, Session.registered(2, Session.PASSWORD));
        // The camera permission is granted before the scan screen is started.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        View me = MessageFragmentTest.route("/student/UserFragment").getView();
        // The page's name field shows the student's phone number as kept in the store.
        assertEquals(Session.store().users.get(studentId).phone, ((TextView) me.findViewById(R.id.id_name)).getText().toString());

        // the camera sees the class code the teacher's share dialog shows
        Intent scan = Session.tap(me.findViewById(R.id.ll_saoyisao));
        // The scan intent's target class is resolved by name and built by Robolectric with that
        // intent, so the real scanner activity runs.
        Activity scanner = Robolectric.buildActivity(Class.forName(scan.getComponent().getClassName()).asSubclass(Activity.class), scan).setup().get();
        String code = new JSONObject().put("classid", classId).put("teacherId", teacher.id).toString();
        ((ZXingView) scanner.findViewById(R.id.zxingview)).decodeQRCode(QrCodeUtil.createQRCodeBitmap(code, 400));
        Host.settle(200);
        assertTrue(scanner.isFinishing());
        ((EditText) MeTab.shown(R.id.ed_name)).setText("我是新同学");
        MeTab.shown(R.id.commit).performClick();
        // Session.tip reads the text of the dialog that the submit opens.
        assertEquals("申请已提交，请等待班主任审核", Session.tip());
        Store.Apply apply = Session.store().applies.values().stream().filter(a -> studentId.equals(a.applicantId)).findFirst().get();
        // The Apply row is found by applicant id and must carry the class id, type 2 and the typed
        // text.
        assertEquals(classId + "|2|我是新同学", apply.classId + "|" + apply.type + "|" + apply.content);

        // once the teacher has taken the student in, 退出班级 removes them
        Session.api("write/classApp/teacherInvitationStudent?classId=" + classId + "&phoneNumber=" + Session.store().users.get(studentId).phone);
        me.findViewById(R.id.btn_setting).performClick();
        pick("退出班级");
        assertEquals("是否退出班级", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        // Leaving is checked in the store's class record, whose students map is keyed by student
        // id.
        assertTrue(Host.await(() -> !Session.store().classes.get(classId).students.containsKey(studentId)));
        assertEquals("已退出班级", Session.toast());
    }

    @Test
    public void logOutRelaunchesAsGuest() throws Exception {
        MeTab.open(2);
        String account = AppDataManager.getInstance().getLogin().getAccountNumber();
        View me = MessageFragmentTest.route("/student/UserFragment").getView();
        me.findViewById(R.id.id_rl_login_out).performClick();
        // After the restart, the saved account number must differ from the one read before logout.
        Session.relaunchedAs(0, null);
        assertNotEquals(account, AppDataManager.getInstance().getLogin().getAccountNumber());
    }

    /** Taps the row of this text in the list popup now shown. */
    public static void pick(String text) {
        // Waits for the popup list, then checks only the rows now laid out; if no row holds the
        // text it fails and reports all row texts.
        assertTrue(Host.await(() -> MeTab.shown(R.id.id_mrv) != null));
        RecyclerView rows = (RecyclerView) MeTab.shown(R.id.id_mrv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Host.texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).performClick();
                Host.settle(100);
                return;
            }
        }
        throw new AssertionError(text + " not in " + Host.texts(rows));
    }
}
