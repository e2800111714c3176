/*
 * Logs in as a student or a parent and registers the other role. tasks links the two, assigns two
 * tasks, and has the child complete one, all through the server API. Each test then opens the Me
 * tab's "学情" row and checks that the matching report screen shows only the completed task.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.academic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import host.Host;
import host.HostRunner;

/** A student's and a parent's report (Me "学情"): the tasks the student has done, under their start date. */
@RunWith(HostRunner.class)
public class StudentAcademicFragmentTest {

    @Test
    public void studentSeesTheTasksDone() throws Exception {
        Activity main = MeTab.open(2);
        // The logged-in student is found in the store by account number; the parent is newly
        // registered as role 3.
        Store.User student = Session.user(AppDataManager.getInstance().getLogin().getAccountNumber());
        Store.User parent = Session.user(Session.registered(3, Session.PASSWORD));
        tasks(parent, student);

        Activity report = MeTab.tap(main, R.id.ll_xueqing);
        assertTrue(report instanceof StudentAcademicActivity);
        assertTrue(Host.await(() -> Host.texts(report.getWindow().getDecorView()).contains("口算练习")));
        String texts = Host.texts(report.getWindow().getDecorView());
        // The report heading must be present, and "看图写数", assigned but not done, must be absent.
        assertTrue(texts, texts.contains("学情分析\n") && texts.contains("12月14日"));
        assertFalse(texts, texts.contains("看图写数"));
    }

    @Test
    public void parentSeesEachChildsReport() throws Exception {
        Activity main = MeTab.open(3);
        Store.User parent = Session.user(AppDataManager.getInstance().getLogin().getAccountNumber());
        Store.User child = Session.user(Session.registered(2, Session.PASSWORD));
        tasks(parent, child);

        Activity report = MeTab.tap(main, R.id.ll_xueqing);
        // For a parent account the same Me row opens ParentAcademicActivity instead of
        // StudentAcademicActivity.
        assertTrue(report instanceof ParentAcademicActivity);
        assertTrue(Host.await(() -> Host.texts(report.getWindow().getDecorView()).contains("口算练习")));
        String texts = Host.texts(report.getWindow().getDecorView());
        // The heading names the linked child by user name.
        assertTrue(texts, texts.contains(child.userName + "的学情分析"));
        assertFalse(texts, texts.contains("看图写数"));
    }

    /** Links the child, assigns two maths tasks and has the child do the first one, through the server's API. */
    public static void tasks(Store.User parent, Store.User child) throws Exception {
        // Links the child to the parent by account number before any task is assigned.
        Session.api("write/guidance/addChildAccountNumber", null, "{\"accountNumber\":\"" + child.accountNumber + "\",\"parentId\":\"" + parent.id + "\"}");
        for (String name : new String[]{"口算练习", "看图写数"}) {
            // Both tasks use courseware 502 and the same times, differing only by name.
            Session.api("write/guidance/add", null, "{\"arranger\":\"" + parent.id + "\",\"taskName\":\"" + name + "\",\"studentIdList\":[\"" + child.id
                    + "\"],\"arrangementTime\":\"2026-12-14 10:00:00\",\"releaseTimeDate\":\"2026-12-20 10:00:00\",\"taskList\":[{\"id\":\"502\"}]}");
        }
        // Finds the "口算练习" task that has a row for the child; get() fails the test if none was
        // made.
        String done = Session.store().tasks.values().stream()
                .filter(t -> t.rows.containsKey(child.id) && t.taskName.equals("口算练习")).findFirst().get().id;
        // toLearn with taskType 2 is called as the child, and the assertion checks that it set the
        // child's row to status 1.
        Session.api("read/courseTaskStudentApp/toLearn?taskType=2&id=" + done, child.id, null);
        assertEquals(1, Session.store().tasks.get(done).rows.get(child.id).status);
    }
}
