/*
 * Opens a class detail from a teacher's class list and checks its two tabs, the dial action on a
 * teacher's phone and the handover flow. The student and teacher lists come from tab(), which
 * picks fragments by type. The handover dialog first refuses an empty choice and invites a second
 * teacher by phone. When it is opened again it offers that teacher, and after the handover the
 * class's person in charge in the store changes.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.ui.fragment.GroupWithStudentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import host.Host;
import host.HostRunner;

/** A class's students by group and its teachers; handing the class over (and inviting a teacher from the transfer dialog). */
@RunWith(HostRunner.class)
public class ClassDetailListActivityTest {

    /** The list of the class detail's tab showing students (true) or teachers. */
    static RecyclerView tab(Activity detail, boolean students) {
        // A fragment matches when its being a GroupWithStudentFragment equals the flag, so false
        // returns the first fragment of any other type; null comes back when none matches.
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupWithStudentFragment == students) {
                return f.getView().findViewById(R.id.mrv);
            }
        }
        return null;
    }

    @Test
    public void membersTeachersAndTransfer() throws Exception {
        Activity[] classes = {null};
        RecyclerView list = ClassRowMenuTest.teacherWithClass(classes, "四年一班");
        Store.User me = ClassManagerActivityTest.me();
        Store.User student = ClassRowMenuTest.addStudent(list);
        list.getChildAt(0).performClick();
        Activity detail = ClassManagerActivityTest.follow();
        assertEquals("四年一班", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView students = tab(detail, true), teachers = tab(detail, false);
        // Exact text: an 未分组 header, then the student's name and phone, each followed by a
        // newline.
        assertTrue(Host.await(() -> Host.texts(students).equals("未分组\n" + student.userName + "\n" + student.phone + "\n")));
        // The teacher who made the class is the only entry, tagged 管理员 after two spaces.
        assertTrue(Host.await(() -> Host.texts(teachers).equals(me.userName + "  管理员\n" + me.phone + "\n")));
        teachers.getChildAt(0).findViewById(R.id.tv_phone).performClick();
        // Tapping the phone starts a dial intent; its action and data are compared as one string.
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL + " tel:" + me.phone, dial.getAction() + " " + dial.getData());

        detail.findViewById(R.id.btn_zhuanrang).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.tv_spinner) != null));
        // With no teacher chosen yet, commit only shows a tip, which id_sure then closes.
        MeTab.shown(R.id.commit).performClick();
        assertEquals("请选择老师", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        // img_add opens the invite form inside the handover dialog; the other teacher is
        // registered first so the entered phone exists in the store.
        MeTab.shown(R.id.img_add).performClick();
        String other = Session.registered(1, Session.PASSWORD);
        ClassRowMenuTest.enter(R.id.ed_phone, other, R.id.commit);
        ClassRowMenuTest.toast("邀请成功");

        detail.findViewById(R.id.btn_zhuanrang).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.tv_spinner) != null));
        // When the dialog is opened again, its spinner shows the invited teacher's name.
        assertEquals(Session.user(other).userName, ((TextView) MeTab.shown(R.id.tv_spinner)).getText().toString());
        MeTab.shown(R.id.commit).performClick();
        assertEquals("转让成功", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        assertTrue(detail.isFinishing());
        // The detail screen finishes, and the store's personInCharge now holds the invited
        // teacher's id.
        assertEquals(Session.user(other).id, ClassRowMenuTest.klass().personInCharge);
    }
}
