/*
 * Drives two join flows through the real screens. A class owner shows the class QR code, a second
 * account scans it and applies, the owner approves the application on the apply list, and the
 * joiner later leaves; the second test also has the owner dissolve the class. Accounts switch
 * through signIn, so each step leaves the app relaunched as whoever just signed in. qr must run
 * while the owner's class list is on screen, and the bitmap it returns is fed straight into the
 * scanner by scan.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotor.jingqiao.commonsdk.activitys.ScanQrActivity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import backend.Store;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import host.Host;
import host.HostRunner;

/** Joining a class by its QR code, the owner's approval, leaving and dissolving. */
@RunWith(HostRunner.class)
public class ClsApplyActivityTest {

    /** Logs the one signed in out (Me → 设置 → 退出登录), signs the account in through the login screen; returns the relaunched app. */
    static Activity signIn(int loginType, String phone) throws Exception {
        // A nonzero login type means an account is still signed in, so it is logged out through Me
        // → 设置 first; the logout relaunch is awaited as type 0 before the login screen is opened.
        if (AppDataManager.getInstance().getLoginType() != 0) {
            Activity main = Session.start();
            Session.tab(main, 3);
            Session.open(main.findViewById(R.id.btn_setting)).findViewById(R.id.btn_logout).performClick();
            Session.tapShown(R.id.id_sure);
            Session.relaunchedAs(0, null);
        }
        LoginActivity login = Session.loginScreen(true);
        Session.passwordLogin(login, phone, Session.PASSWORD, Session.captcha(login));
        // The relaunched app for the role number passed (1 for the teacher accounts, 2 for the
        // student here), ready for callers to tap its entries.
        return Session.relaunchedAs(loginType, null);
    }

    /**
     * Asks for the view holder bound at adapter position 0 rather than the first child, so the
     * first row must already be laid out or the holder lookup yields null.
     */
    static View row(RecyclerView list, int id) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** The owner's class QR as ShareApplyView shows it. */
    static Bitmap qr(RecyclerView list) {
        row(list, R.id.img_code).performClick();
        // The QR image arrives in the popup later, so the wait covers both the view and its
        // drawable before the bitmap is taken.
        assertTrue(Host.await(() -> MeTab.shown(R.id.img_qrcode) != null && ((ImageView) MeTab.shown(R.id.img_qrcode)).getDrawable() != null));
        Bitmap qr = ((BitmapDrawable) ((ImageView) MeTab.shown(R.id.img_qrcode)).getDrawable()).getBitmap();
        // Registers a system chooser with an ACTION_CHOOSER filter in the shadow package manager
        // so the share button's chooser intent resolves; the real share intent is then read from
        // the chooser's EXTRA_INTENT.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(list.getContext().getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(list.getContext().getPackageManager()).addIntentFilterForActivity(chooser, filter);
        MeTab.shown(R.id.img_wx).performClick();
        Intent share = ((Intent) Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals("image/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".jpg"));
        // The popup is closed so later taps reach the class list; the bitmap was captured before
        // sharing.
        MeTab.shown(R.id.img_close).performClick();
        return qr;
    }

    /** The teacher signed in, approving the first apply on ClsApplyActivity (ThClassActivity's second icon); returns the app. */
    static Activity approve(String teacher, String content) throws Exception {
        Activity main = signIn(1, teacher);
        // From the teacher's main screen, ll_class opens the class list and that screen's
        // img_right2 icon opens the apply list.
        Activity applies = MeTab.tap(MeTab.tap(main, R.id.ll_class), R.id.img_right2);
        RecyclerView rows = applies.findViewById(R.id.mrv);
        // Exactly one pending application is expected; settling lets the row finish binding before
        // its text is compared with the content the caller built (message, then class name and
        // applicant name split by a tab).
        assertTrue(Host.await(() -> rows.getAdapter().getItemCount() == 1));
        Host.settle(100);
        assertTrue(Host.texts(rows), Host.texts(rows).startsWith(content));
        row(rows, R.id.btn_invert).performClick();
        assertEquals("已同意加入班级", Session.tip());
        // Approving removes the row, so the count drops from 1 to 0.
        assertTrue(Host.await(() -> rows.getAdapter().getItemCount() == 0));
        return main;
    }

    /** The class detail's "退出班级", confirmed. */
    static void leave(Activity detail) {
        detail.findViewById(R.id.btn_exit).performClick();
        assertEquals("是否退出班级?", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
    }

    /** Home scan icon, the scanner reading the picture, the application message; returns the tip shown. */
    static String scan(Activity main, Bitmap qr, String message) throws Exception {
        // Camera permission is granted on the shadow application so the home scan icon opens
        // ScanQrActivity.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Session.tab(main, 0);
        Activity scanner = MeTab.tap(main, R.id.img_saoma);
        assertTrue(scanner instanceof ScanQrActivity);
        ((ZXingView) scanner.findViewById(R.id.zxingview)).decodeQRCode(qr);
        assertTrue(scanner.isFinishing());
        assertTrue(Host.await(() -> MeTab.shown(R.id.ed_name) != null));
        ((EditText) MeTab.shown(R.id.ed_name)).setText(message);
        MeTab.shown(R.id.commit).performClick();
        return Session.tip();
    }

    @Test
    public void studentJoinsByClassQrAndLeaves() throws Exception {
        String teacher = Session.registered(1, Session.PASSWORD);
        String student = Session.registered(2, Session.PASSWORD);
        // Sets certFlag to 1 on the teacher's store record before the class is created.
        Session.user(teacher).certFlag = 1;
        RecyclerView list = ClassManagerActivityTest.create(MeTab.tap(signIn(1, teacher), R.id.ll_class), "五年三班");
        Bitmap code = qr(list);

        assertEquals("申请已提交，请等待班主任审核", scan(signIn(2, student), code, "我是五年三班的学生"));
        Store.Apply apply = Session.store().applies.values().stream()
                .filter(a -> a.applicantId.equals(Session.user(student).id)).findFirst().get();
        assertEquals(2, apply.type);

        Activity owner = approve(teacher, "我是五年三班的学生\n五年三班\t" + Session.user(student).userName);
        RecyclerView mine = MeTab.tap(owner, R.id.ll_class).findViewById(R.id.mRv);
        // The owner's row shows the class name, the class number looked up from the store and a
        // count of 1 once the student is in.
        assertTrue(Host.await(() -> Host.texts(mine).contains("五年三班\n班级编号: " + Session.store().classes.get(apply.classId).number + "\n人数: 1")));

        Store.User me = Session.user(student);
        Activity main = signIn(2, student);
        Activity detail = MeTab.tap(main, R.id.ll_class);
        assertEquals("五年三班", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView members = ClassDetailListActivityTest.tab(detail, true);
        // The student is listed under 未分组, and the btn_zhuanrang button stays hidden for this
        // account.
        assertTrue(Host.texts(members), Host.await(() -> Host.texts(members).equals("未分组\n" + me.userName + "\n" + me.phone + "\n")));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_zhuanrang).getVisibility());

        leave(detail);
        assertEquals("已退出班级", Session.tip());
        assertTrue(detail.isFinishing());
        // No class keeps the student, so tapping the class entry now only toasts that no class has
        // been joined.
        assertTrue(Session.store().classes.values().stream().noneMatch(k -> k.students.containsKey(me.id)));
        main.findViewById(R.id.ll_class).performClick();
        assertTrue(Host.await(() -> "你还没有加入班级".equals(Session.toast())));
    }

    @Test
    public void teacherJoinsByClassQrLeavesAndOwnerDissolves() throws Exception {
        String owner = Session.registered(1, Session.PASSWORD);
        String other = Session.registered(1, Session.PASSWORD);
        Session.user(owner).certFlag = 1;
        RecyclerView list = ClassManagerActivityTest.create(MeTab.tap(signIn(1, owner), R.id.ll_class), "六年二班");
        Bitmap code = qr(list);
        // Opening the owner's own row and leaving is refused with a toast that the class must be
        // transferred first.
        list.getChildAt(0).performClick();
        leave(ClassManagerActivityTest.follow());
        ClassRowMenuTest.toast("班主任不能退出班级，请先转让班级");

        assertEquals("申请已提交，请等待班主任审核", scan(signIn(1, other), code, "申请任教"));
        // Session.start relaunches as the still signed-in teacher; a second scan while the first
        // application is pending yields a different tip.
        assertEquals("已申请，请等待班主任审核", scan(Session.start(), code, "申请任教"));
        approve(owner, "申请任教\n六年二班\t" + Session.user(other).userName);

        RecyclerView theirs = MeTab.tap(signIn(1, other), R.id.ll_class).findViewById(R.id.mRv);
        assertTrue(Host.await(() -> Host.texts(theirs).contains("六年二班\n")));
        // For the teacher who joined, the class menu lists only 修改班名.
        theirs.getChildAt(0).findViewById(R.id.tv_classMg).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.id_mrv) != null && ((RecyclerView) MeTab.shown(R.id.id_mrv)).getChildCount() > 0));
        assertEquals("修改班名\n", Host.texts(MeTab.shown(R.id.id_mrv)));
        MeTab.shown(R.id.root).performClick();
        theirs.getChildAt(0).performClick();
        Activity detail = ClassManagerActivityTest.follow();
        leave(detail);
        assertEquals("已退出班级", Session.tip());
        assertTrue(detail.isFinishing());

        RecyclerView mine = MeTab.tap(signIn(1, owner), R.id.ll_class).findViewById(R.id.mRv);
        assertTrue(Host.await(() -> mine.getAdapter().getItemCount() == 1));
        Store.Klass k = Session.store().classes.values().stream().filter(c -> c.personInCharge.equals(Session.user(owner).id)).findFirst().get();
        // After the other teacher left, the owner is the only entry in the class's teacher list.
        assertEquals(List.of(k.personInCharge), k.teachers);
        ClassRowMenuTest.menu(mine, R.id.tv_classMg, "解散班级");
        // The dissolve prompt names the class; once confirmed, both the row and the store entry
        // disappear.
        assertEquals("是否删除六年二班", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        ClassRowMenuTest.toast("班级已解散");
        assertTrue(Host.await(() -> mine.getAdapter().getItemCount() == 0));
        assertFalse(Session.store().classes.containsKey(k.id));
    }
}
