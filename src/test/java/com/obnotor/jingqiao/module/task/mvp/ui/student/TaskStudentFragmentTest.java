/*
 * Checks the student side of homework end to end against the in-process server. The two public
 * helpers, klass and assign, build a teacher's class and its homework through the server's write
 * API, and the teacher tests reuse them. The student test logs in, has a second account create a
 * class holding the student, and assigns homework to it. It then restarts the main screen so the
 * task tab loads the new homework, and opens it. Opening the homework must make the server's row
 * for the student reach status 1 and show the courseware screen.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.URLEncoder;

import backend.Store;
import host.Host;
import host.HostRunner;

@RunWith(HostRunner.class)
public class TaskStudentFragmentTest {

    /** A student sees the homework a teacher of the class assigned and opens it, which the server records as done. */
    @Test
    public void studentSeesAndOpensHomework() throws Exception {
        // Session.loggedIn(2) leaves AppDataManager holding this account, so the next line reads
        // the student's id from the login record.
        Activity main = Session.loggedIn(2);
        String studentId = AppDataManager.getInstance().getLogin().getId();
        // Registers a second account through Session.registered(1, ...), which is not logged in,
        // and uses its store id as the class's teacher.
        String teacherId = Session.user(Session.registered(1, Session.PASSWORD)).id;
        // klass invites by phone number, so the student's phone is looked up in the server store
        // by its id.
        assign(teacherId, klass(teacherId, Session.store().users.get(studentId).phone), "数数作业");

        // The main screen is started again only after the class and homework exist, so tab 1
        // fetches a list that already holds them.
        main = Session.start();
        Fragment tasks = Session.tab(main, 1);
        assertTrue(Host.await(() -> Host.texts(tasks.getView()).contains("数数作业")));
        assertTrue(Host.texts(tasks.getView()).contains("老师布置的任务"));

        // findFirst().get() throws if no task has this arranger, so this also proves assign was
        // stored.
        Store.Task task = Session.store().tasks.values().stream().filter(t -> teacherId.equals(t.arranger)).findFirst().get();
        Activity detail = MeTab.tap(main, R.id.btn_xuexi);
        // Status 1 on the student's row is the value this test treats as done; the row is keyed by
        // student id.
        assertTrue(Host.await(() -> task.rows.get(studentId).status == 1));
        assertTrue(Host.texts(detail.getWindow().getDecorView()),
                Host.await(() -> Host.texts(detail.getWindow().getDecorView()).contains("同步讲解")));
    }

    /** A class of the (certified) teacher with the student in it, made through the server's API; returns its id. */
    public static String klass(String teacherId, String studentPhone) throws Exception {
        // The flag is set straight in the store before any class call, so the teacher counts as
        // certified for the calls that follow.
        Session.store().users.get(teacherId).certFlag = 1;
        Session.api("write/classApp/addClass?ename=" + URLEncoder.encode("二班", "UTF-8") + "&personInCharge=" + teacherId);
        // The new class is found by its person in charge; if the teacher already had a class,
        // findFirst may return any of them.
        String classId = Session.store().classes.values().stream().filter(k -> teacherId.equals(k.personInCharge)).findFirst().get().id;
        // The invitation goes by phone number, so callers must pass a phone, not a user id.
        Session.api("write/classApp/teacherInvitationStudent?classId=" + classId + "&phoneNumber=" + studentPhone);
        return classId;
    }

    /** Homework (the free courseware 数一数) assigned to the whole class through the server's API. */
    public static void assign(String teacherId, String classId, String name) throws Exception {
        // name, classId and teacherId are inserted into the JSON as they are, so they must hold no
        // quote or backslash. The empty groupIdList sends the homework to the whole class.
        Session.api("write/assignWorkApp/add", null, "{\"subject\":\"1\",\"eclass\":\"" + classId + "\",\"taskName\":\"" + name + "\",\"arrangementTime\":\"2026-01-01 00:00:00\","
                + "\"releaseTimeDate\":\"2099-01-01 00:00:00\",\"arranger\":\"" + teacherId + "\",\"groupIdList\":[],"
                + "\"taskList\":[{\"id\":\"7001\",\"subjectId\":\"1\",\"name\":\"数一数\",\"etype\":\"8\",\"chapterId\":\"31\"}]}");
    }
}
