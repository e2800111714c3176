/*
 * Mounts the class list fragment from its ARouter path in a bare FragmentActivity once a teacher
 * with one class exists, and opens the class detail from the first row. A second teacher then
 * creates a class and invites this teacher by phone through direct API calls, so nothing on screen
 * changes. Opening the apply list and destroying it must make the fragment reload, and the final
 * wait checks this by the second class appearing.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.ui.activity.ClassRowMenuTest;
import com.obnotor.jq.teacher.mvp.ui.activity.ClsApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;

import backend.Store;
import host.Host;
import host.HostRunner;

/** /teachers/ClassesFragment: the teacher's classes, a class's detail, and the apply list after which the list reloads. */
@RunWith(HostRunner.class)
public class ClassesFragmentTest {

    @Test
    public void listsClassesOpensOneAndReloadsAfterTheApplyList() throws Exception {
        ClassRowMenuTest.teacherWithClass(new Activity[1], "六年一班");
        Store.User me = Session.store().users.get(AppDataManager.getInstance().getLogin().getId());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment classes = (Fragment) ARouter.getInstance().build("/teachers/ClassesFragment").navigation();
        // commitNow attaches the fragment synchronously so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, classes).commitNow();
        RecyclerView list = classes.getView().findViewById(R.id.mrv);
        assertTrue(Host.await(() -> Host.texts(list).startsWith("六年一班\n")));

        Session.drain();
        list.getChildAt(0).performClick();
        Activity detail = Session.followed();
        assertEquals("六年一班", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The btn_zhuanrang button is visible on this teacher's own class.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_zhuanrang).getVisibility());

        // another teacher adds this one to their class meanwhile
        Store.User other = Session.user(Session.registered(1, Session.PASSWORD));
        other.certFlag = 1;
        // The class name is URL-encoded because it is passed as a query parameter; the created
        // class is then found in the store by its person in charge.
        Session.api("write/classApp/addClass?personInCharge=" + other.id + "&ename=" + URLEncoder.encode("六年二班", "UTF-8"));
        Store.Klass theirs = Session.store().classes.values().stream().filter(k -> k.personInCharge.equals(other.id)).findFirst().get();
        Session.api("write/classApp/invitationTeacherAddClass?accountNumber=" + me.phone + "&classId=" + theirs.id);

        Intent applies = Session.tap(classes.getView().findViewById(R.id.ll_new_apply));
        // The apply screen is built from the tapped intent and taken through pause, stop and
        // destroy before the list is checked.
        ActivityController<ClsApplyActivity> apply = Robolectric.buildActivity(ClsApplyActivity.class, applies).setup();
        apply.pause().stop().destroy();
        assertTrue(Host.await(() -> Host.texts(list).contains("六年二班")));
    }
}
