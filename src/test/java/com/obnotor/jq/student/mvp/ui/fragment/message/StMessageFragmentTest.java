/*
 * Puts a student into a teacher's class, has the teacher assign homework, then opens the student's
 * message route and checks the notification text and the page it opens. The class is made with the
 * student's phone number so the assignment reaches them. The task is found in the store by its
 * arranger to build the expected page address.
 */
package com.obnotor.jq.student.mvp.ui.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.home.view.HomeFragmentTest;
import com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStudentFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.student.R;
import com.obnotor.jq.teacher.mvp.ui.fragment.MessageFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import host.Host;
import host.HostRunner;

/** A student's notifications (route /student/MessageFragment) tell of new homework; one opens its page. */
@RunWith(HostRunner.class)
public class StMessageFragmentTest {

    @Test
    public void assignedHomeworkNotifiesStudentAndOpensPage() throws Exception {
        MeTab.open(2);
        String studentId = AppDataManager.getInstance().getStudent().getId();
        Store.User teacher = Session.user(Session.registered(1, Session.PASSWORD));
        String classId = TaskStudentFragmentTest.klass(teacher.id, Session.store().users.get(studentId).phone);
        TaskStudentFragmentTest.assign(teacher.id, classId, "第二单元作业");
        // Only one task is assigned in this test, so the first task arranged by this teacher is
        // that one.
        Store.Task task = Session.store().tasks.values().stream().filter(t -> teacher.id.equals(t.arranger)).findFirst().get();

        View messages = MessageFragmentTest.route("/student/MessageFragment").getView();
        TabLayout tabs = messages.findViewById(R.id.id_tablayout);
        assertEquals("通知", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        RecyclerView list = messages.findViewById(R.id.id_notify_rv);
        String text = teacher.userName + "老师布置了作业《第二单元作业》";
        // Host.texts ends each text with a newline, so the trailing newline makes the message the
        // whole text of one view.
        assertTrue(Host.await(() -> Host.texts(list).contains(text + "\n")));

        Activity page = Session.open(list.getChildAt(0));
        assertTrue(Host.texts(page.getWindow().getDecorView()).contains(text));
        // The loaded page address must carry the class id, the task id and the student id as query
        // parameters.
        assertEquals("https://www.learning-portal.example/H5/student.html?eclass=" + classId + "&taskid=" + task.id + "&studenid=" + studentId,
                HomeFragmentTest.loaded(page));
    }
}
