/*
 * Covers a parent's task tab. The first test assigns homework to one of two children through the
 * child picker, the courseware module list and the release screen, then checks it as that child.
 * The second follows a child's counters and deletes homework. Accounts, links, classes and tasks
 * are made through the server API: child creates child accounts and returns the newest id, task
 * finds a task by arranger, and row finds a list row by text.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStudentFragmentTest;
import com.obnotor.jingqiao.module.task.mvp.ui.teacher.TaskTeacherFragmentsTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Set;

import backend.Store;
import host.Host;
import host.HostRunner;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TaskParentFragmentTest {

    /** A parent picks the second of two children on "布置", ticks a courseware and assigns it; the child, signed in, sees it as 家长布置的任务. */
    @Test
    public void parentAssignsHomeworkToAChild() throws Exception {
        Activity main = Session.loggedIn(3);
        String parentId = AppDataManager.getInstance().getParent().getId();
        // Two children are created so the picker has a second entry; child returns the last id in
        // the parent's list, which here is the second child's.
        child(parentId, "小明");
        String child = child(parentId, "小红");

        Session.drain();
        Session.tab(main, 1).getView().findViewById(R.id.ll_buzhi).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.options1) != null));
        ((WheelView) MeTab.shown(R.id.options1)).setCurrentItem(1);
        MeTab.shown(R.id.id_tv_confirm).performClick();
        Activity pick = Session.followed();
        RecyclerView modules = pick.findViewById(R.id.id_rv);
        // The module list fills asynchronously; the first module is then expanded and its first
        // courseware ticked.
        assertTrue(Host.await(() -> modules.getChildCount() > 0));
        modules.getChildAt(0).findViewById(R.id.id_ll_more).performClick();
        Host.settle(200);
        ((RecyclerView) modules.getChildAt(0).findViewById(R.id.id_mrv)).getChildAt(0).performClick();
        Host.settle(200);
        Activity release = MeTab.tap(pick, R.id.btn_next);
        assertEquals("小红", ((TextView) release.findViewById(R.id.tv_select_children)).getText().toString());

        // Fills the homework name and dates on the release screen with the same helper the teacher
        // flow uses.
        TaskTeacherFragmentsTest.nameAndDates(release, "周末练习");
        release.findViewById(R.id.btn_assign).performClick();
        assertEquals("作业布置成功", Session.tip());
        // A successful assignment closes the release screen.
        assertTrue(release.isFinishing());
        Store.Task task = task(parentId);
        // A parent's homework has taskType "2", and its rows hold only the picked child, not "小明".
        assertEquals("2", task.taskType);
        assertEquals(Set.of(child), task.rows.keySet());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkxieyi)).setChecked(true);
        // The child signs in with the account number from the store and the password it was
        // created with.
        Session.passwordLogin(login, Session.store().users.get(child).accountNumber, Session.PASSWORD, Session.captcha(login));
        Fragment tasks = Session.tab(Session.relaunchedAs(2, "小红"), 1);
        assertTrue(Host.await(() -> Host.texts(tasks.getView()).contains("周末练习")));
        // "家长布置的任务" labels the parent's homework in the child's list.
        assertTrue(Host.texts(tasks.getView()).contains("家长布置的任务"));
    }

    /** One tab per child with the child's counters; the urged counter opens that child's urged list; only the parent's own homework can be deleted. */
    @Test
    public void parentFollowsAndDeletesChildHomework() throws Exception {
        String phone = Session.registered(2, Session.PASSWORD);
        Session.loggedIn(3);
        String parentId = AppDataManager.getInstance().getParent().getId();
        Store.User child = Session.user(phone);
        // The registered student is linked first and "小红" is created after, which gives two tabs
        // in that order.
        Session.api("write/guidance/addChildAccountNumber", null, "{\"accountNumber\":\"" + child.accountNumber
                + "\",\"parentId\":\"" + parentId + "\",\"loginId\":\"" + parentId + "\"}");
        child(parentId, "小红");
        String teacherId = Session.user(Session.registered(1, Session.PASSWORD)).id;
        // A teacher puts the child in a class, assigns "老师的作业" and urges it, so it counts as
        // urged.
        TaskStudentFragmentTest.assign(teacherId, TaskStudentFragmentTest.klass(teacherId, phone), "老师的作业");
        Session.api("write/teacherTaskApp/expeditingTaskApp?id=" + task(teacherId).id);
        // The parent's homework has a release time far ahead, so it is neither urged nor overdue.
        Session.api("write/guidance/add", null, "{\"subject\":\"1\",\"taskName\":\"家长的作业\",\"arrangementTime\":\"2026-02-01 00:00:00\","
                + "\"releaseTimeDate\":\"2099-01-01 00:00:00\",\"arranger\":\"" + parentId + "\",\"studentIdList\":[\"" + child.id + "\"],"
                + "\"taskList\":[{\"id\":\"7001\",\"subjectId\":\"1\",\"name\":\"数一数\",\"etype\":\"8\",\"chapterId\":\"31\"}]}");

        Fragment tasks = Session.tab(Session.start(), 1);
        TabLayout tabs = tasks.getView().findViewById(R.id.mTablayout);
        assertTrue(Host.await(() -> tabs.getTabCount() == 2));
        assertEquals(child.userName + "的任务", tabs.getTabAt(0).getText().toString());
        assertEquals("小红的任务", tabs.getTabAt(1).getText().toString());
        // The page for the linked child is found by its userId among the child fragments rather
        // than by tab index.
        Fragment page = tasks.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskParentTabFragment && child.id.equals(((TaskParentTabFragment) f).getUserId())).findFirst().get();
        assertTrue(Host.await(() -> Host.texts(page.getView()).contains("家长的作业") && "1".equals(text(page, R.id.tv_cuijiao))));
        // Unfinished counts both homeworks, urged counts only the teacher's, and overdue counts
        // none.
        assertEquals("2", text(page, R.id.tv_weiwancheng));
        assertEquals("0", text(page, R.id.tv_yuqi));

        Activity urged = Session.open(page.getView().findViewById(R.id.rl_cuijiao));
        // The urged screen gets the child's id in its "userid" extra and lists only the urged
        // teacher homework.
        assertEquals(child.id, urged.getIntent().getStringExtra("userid"));
        assertTrue(Host.await(() -> Host.texts(urged.getWindow().getDecorView()).contains("老师的作业")));
        assertFalse(Host.texts(urged.getWindow().getDecorView()).contains("家长的作业"));

        RecyclerView list = page.getView().findViewById(R.id.mrv);
        // Only a row of the parent's own homework shows a delete button; the teacher's row hides
        // it.
        assertEquals(View.GONE, row(list, "老师的作业").findViewById(R.id.tv_delete).getVisibility());
        row(list, "家长的作业").findViewById(R.id.tv_delete).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.id_sure) != null));
        MeTab.shown(R.id.id_sure).performClick();
        assertEquals("删除成功", Session.tip());
        // After the confirmed delete, the store holds no task arranged by the parent.
        assertTrue(Session.store().tasks.values().stream().noneMatch(t -> parentId.equals(t.arranger)));
        assertTrue(Host.await(() -> !Host.texts(list).contains("家长的作业")));
        assertTrue(Host.texts(list).contains("老师的作业"));
    }

    /** A child account the parent creates, made through the server's API; returns its id. */
    static String child(String parentId, String name) throws Exception {
        // The child is given the shared password, so a test can later sign in as it.
        Session.api("write/guidance/createChildAccountNumber", null, "{\"parentId\":\"" + parentId + "\",\"loginId\":\"" + parentId
                + "\",\"sex\":\"1\",\"grade\":\"3\",\"stuName\":\"" + name + "\",\"updatePwd\":\"" + Session.PASSWORD + "\"}");
        List<String> kids = Session.store().children.get(parentId);
        // The newest child is taken as the last id in the parent's list; an empty list throws
        // here.
        return kids.get(kids.size() - 1);
    }

    private static Store.Task task(String arranger) {
        // Returns the first task by this arranger; each caller has arranged only one task by then.
        return Session.store().tasks.values().stream().filter(t -> arranger.equals(t.arranger)).findFirst().get();
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, String name) {
        // Searches only the list's attached children, so a row scrolled out of view is not found
        // and fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }
}
