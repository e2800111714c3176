/*
 * Builds a class for a teacher with two students, puts one of them in a group, assigns one task to
 * the class, and has only the grouped student do it. The class report shows 50% for the class.
 * After the class and group pickers are used, it shows 100% for the group, whose only member
 * finished. pick drives those pickers.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.academic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import host.Host;
import host.HostRunner;

/** The teacher's class report (Me "学情"), per class and per group, from the tasks and who has done them. */
@RunWith(HostRunner.class)
public class TeacherAcademicActivityTest {

    @Test
    public void classAndGroupReport() throws Exception {
        Activity main = MeTab.open(1);
        Store.User teacher = Session.user(AppDataManager.getInstance().getLogin().getAccountNumber());
        // Sets certFlag to 1 on the teacher's stored record directly, so the flag holds for the
        // class API calls that follow.
        teacher.certFlag = 1;
        Store.User first = Session.user(Session.registered(2, Session.PASSWORD));
        Store.User second = Session.user(Session.registered(2, Session.PASSWORD));
        Session.api("write/classApp/addClass", null, "{\"personInCharge\":\"" + teacher.id + "\",\"ename\":\"三年二班\"}");
        String klass = Session.store().classes.values().stream().filter(k -> k.personInCharge.equals(teacher.id)).findFirst().get().id;
        for (Store.User s : new Store.User[]{first, second}) {
            // Each student joins by phone number, which is the account number returned by
            // registered.
            Session.api("write/classApp/teacherInvitationStudent", null, "{\"classId\":\"" + klass + "\",\"phoneNumber\":\"" + s.accountNumber + "\"}");
        }
        // Only the first student is put in "一组", so the group's rate can differ from the class's.
        Session.api("write/classApp/createStudentGroup", null, "{\"eclass\":\"" + klass + "\",\"groupName\":\"一组\",\"studentIdList\":[\"" + first.id + "\"]}");
        Session.api("write/assignWorkApp/add", null, "{\"arranger\":\"" + teacher.id + "\",\"eclass\":\"" + klass + "\",\"taskName\":\"口算练习\",\"groupIdList\":[],"
                + "\"arrangementTime\":\"2026-12-14 10:00:00\",\"releaseTimeDate\":\"2026-12-20 10:00:00\",\"taskList\":[{\"id\":\"502\"}]}");
        String task = Session.store().tasks.values().stream().filter(t -> t.arranger.equals(teacher.id)).findFirst().get().id;
        // Only the first student does the task: 1 of 2 gives 50% for the class, and 1 of 1 gives
        // 100% for the group.
        Session.api("read/courseTaskStudentApp/toLearn?taskType=1&id=" + task, first.id, null);

        Activity report = MeTab.tap(main, com.obnotor.jingqiao.module_user.R.id.ll_xueqing);
        assertTrue(report instanceof TeacherAcademicActivity);
        assertTrue(Host.await(() -> Host.texts(report.getWindow().getDecorView()).contains("口算练习")));
        String texts = Host.texts(report.getWindow().getDecorView());
        assertTrue(texts, texts.contains("50%") && texts.contains("三年二班"));

        // Row 1 of the class picker is "三年二班", as the next assertion checks.
        pick(report, R.id.tv_class, 1);
        assertEquals("三年二班", ((TextView) report.findViewById(R.id.tv_class)).getText().toString());
        // Row 1 of the group picker narrows the report to a group whose completion reaches 100%.
        pick(report, R.id.tv_grouo, 1);
        assertTrue(Host.await(() -> Host.texts(report.getWindow().getDecorView()).contains("100%")));
    }

    /**
     * Opens the picker for a field, waits for its list to appear, and clicks the child view at
     * row; the settles let the list lay out and the choice take effect.
     */
    private static void pick(Activity screen, int field, int row) {
        screen.findViewById(field).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.id_mrv) != null));
        Host.settle(100);
        ((RecyclerView) MeTab.shown(R.id.id_mrv)).getChildAt(row).performClick();
        Host.settle(200);
    }
}
