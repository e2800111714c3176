/*
 * Uses the student task tests' helpers to set up a teacher, a student in that teacher's class and
 * a homework named 周末作业, then records the student opening it with a direct API call. The
 * notification fragment, mounted through route, must show that completion on its selected 通知 tab.
 * Tapping the row opens a report screen whose title bar repeats the text and whose loaded page
 * address carries the class, task and teacher ids.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.home.view.HomeFragmentTest;
import com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStudentFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Store;
import host.Host;
import host.HostRunner;

/** A teacher's notifications (route /teachers/MessageFragment) list what the class did; one opens its report page. */
@RunWith(HostRunner.class)
public class MessageFragmentTest {

    @Test
    public void studentsWorkNotifiesTeacherAndOpensReport() throws Exception {
        MeTab.open(1);
        String teacherId = AppDataManager.getInstance().getTeacher().getId();
        String phone = Session.registered(2, Session.PASSWORD);
        String classId = TaskStudentFragmentTest.klass(teacherId, phone);
        TaskStudentFragmentTest.assign(teacherId, classId, "周末作业");
        // The task is the first stored one whose arranger is this teacher.
        Store.Task task = Session.store().tasks.values().stream().filter(t -> teacherId.equals(t.arranger)).findFirst().get();
        Store.User student = Session.user(phone);
        // the student opens the homework in the app
        Session.api("read/courseTaskStudentApp/toLearn?id=" + task.id, student.id, null);

        View messages = route("/teachers/MessageFragment").getView();
        TabLayout tabs = messages.findViewById(R.id.id_tablayout);
        assertEquals("通知", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        RecyclerView list = messages.findViewById(R.id.id_notify_rv);
        String text = student.userName + "完成了作业《周末作业》";
        // Each view's text ends with a newline in Host.texts, so the trailing newline matches the
        // whole completion line.
        assertTrue(Host.await(() -> Host.texts(list).contains(text + "\n")));
        assertTrue(Host.texts(list).contains("二班"));

        // Session.open taps the first row and returns the screen it starts.
        Activity report = Session.open(list.getChildAt(0));
        assertTrue(Host.texts(report.findViewById(R.id.id_tb)).contains(text));
        // HomeFragmentTest.loaded returns the address the report screen loaded, compared here in
        // full with the three ids as query parameters.
        assertEquals("https://www.school-reports.example/H5/teacher.html?eclass=" + classId + "&taskid=" + task.id + "&teacherid=" + teacherId,
                HomeFragmentTest.loaded(report));
    }

    /** The fragment of a route, as ARouter gives it, shown in a screen of its own. */
    public static Fragment route(String path) {
        // Each call makes a fresh AppCompatActivity to host the fragment; commitNow attaches it at
        // once and settling 200 ms lets its first loads arrive.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Host.settle(200);
        return fragment;
    }
}
