/*
 * Sets up, through the server API, a teacher with a class of one student and three homeworks: one
 * urged, one overdue, and one the student has finished. It checks the teacher's task tab counters
 * and the homework lists each counter opens. It then logs in as the student and checks the same
 * lists through states and list.
 */
package com.obnotor.jingqiao.module.task.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStudentFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Set;
import java.util.TreeSet;

import backend.Store;
import host.Host;
import host.HostRunner;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TaskStateActivityTest {

    /**
     * These are the only names list looks for; any other text on the opened screen is ignored.
     */
    private static final String[] NAMES = {"催交作业", "逾期作业", "已做作业"};

    /** The counter lists (type 1 unfinished, 2 urged, 3 overdue) of the teacher and of the student follow the homework's state; a finished one is in none. */
    @Test
    public void counterListsFollowTheHomeworkState() throws Exception {
        // The student is registered before the teacher logs in, and the returned phone number is
        // used to put the student in the teacher's class.
        String phone = Session.registered(2, Session.PASSWORD);
        Activity main = Session.loggedIn(1);
        String teacherId = AppDataManager.getInstance().getTeacher().getId();
        String classId = TaskStudentFragmentTest.klass(teacherId, phone);
        TaskStudentFragmentTest.assign(teacherId, classId, "催交作业");
        TaskStudentFragmentTest.assign(teacherId, classId, "已做作业");
        // This homework is added directly with arrangement and release times in the past, so it is
        // already overdue when the counters load.
        Session.api("write/assignWorkApp/add", null, "{\"subject\":\"1\",\"eclass\":\"" + classId + "\",\"taskName\":\"逾期作业\","
                + "\"arrangementTime\":\"2020-01-01 00:00:00\",\"releaseTimeDate\":\"2020-01-02 00:00:00\",\"arranger\":\"" + teacherId + "\","
                + "\"groupIdList\":[],\"taskList\":[{\"id\":\"7001\",\"subjectId\":\"1\",\"name\":\"数一数\",\"etype\":\"8\",\"chapterId\":\"31\"}]}");
        // Urges "催交作业" through the teacher API.
        Session.api("write/teacherTaskApp/expeditingTaskApp?id=" + task(teacherId, "催交作业").id);
        // Marks the student's row finished straight in the store; status 1 is the value the
        // toLearn API sets in StudentAcademicFragmentTest.
        task(teacherId, "已做作业").rows.get(Session.user(phone).id).status = 1;

        Fragment tasks = Session.tab(main, 1);
        // onResume is called by hand so the tab reloads its counters after the store changes made
        // above.
        tasks.onResume();
        // Unfinished is 2 because the finished homework drops out while the urged and overdue ones
        // stay; urged and overdue are 1 each.
        assertTrue(Host.await(() -> "2".equals(text(tasks, R.id.tv_weiwancheng))));
        assertEquals("1", text(tasks, R.id.tv_cuijiao));
        assertEquals("1", text(tasks, R.id.tv_yuqi));
        states(tasks.getView());

        // The student logs in through a fresh LoginActivity with the agreement box ticked, and the
        // app is then relaunched for role 2 to reach the student's task tab.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkxieyi)).setChecked(true);
        Session.passwordLogin(login, phone, Session.PASSWORD, Session.captcha(login));
        states(Session.tab(Session.relaunchedAs(2, null), 1).getView());
    }

    /**
     * Each list must hold exactly these names, so the finished "已做作业" showing in any of them fails
     * the test.
     */
    private static void states(View counters) throws Exception {
        assertEquals(Set.of("催交作业", "逾期作业"), list(counters, R.id.rl_weiwancheng));
        assertEquals(Set.of("催交作业"), list(counters, R.id.rl_cuijiao));
        assertEquals(Set.of("逾期作业"), list(counters, R.id.rl_yuqiweijiao));
    }

    /** The homework names the state list opened by this counter shows. */
    private static Set<String> list(View counters, int counter) throws Exception {
        // Waits for "作业\n" as a sign the screen has loaded, then settles 300 ms more so later rows
        // arrive before the names are read.
        Activity screen = Session.open(counters.findViewById(counter));
        View root = screen.getWindow().getDecorView();
        assertTrue(Host.await(() -> Host.texts(root).contains("作业\n")));
        Host.settle(300);
        // Set equality ignores order, so the row order on screen does not matter.
        Set<String> names = new TreeSet<>();
        for (String name : NAMES) {
            if (Host.texts(root).contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static Store.Task task(String teacherId, String name) {
        // Finds the task by arranger and name; get() fails the test if it was never created.
        return Session.store().tasks.values().stream().filter(t -> teacherId.equals(t.arranger) && name.equals(t.taskName)).findFirst().get();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
