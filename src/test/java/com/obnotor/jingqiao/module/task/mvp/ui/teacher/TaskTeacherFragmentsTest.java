/*
 * Drives the teacher's homework screens against the in-process server. It covers assigning picked
 * items to a class, urging and deleting, assigning to a student group with filtering, and the
 * chapter picker. Server state is set up through TaskStudentFragmentTest.klass and assign or
 * through Session.api, and the UI is driven by taps. Results are then checked both in the server
 * store and on screen. The static helpers at the end name a homework, tap rows in popups and wait
 * for lists. Each of them waits until its views exist, because RecyclerView rows only appear after
 * layout.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.mvp.entity.AssignmentSelectModulesData;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStudentFragmentTest;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import host.Host;
import host.HostRunner;

@RunWith(HostRunner.class)
public class TaskTeacherFragmentsTest {

    /** A teacher with a class of one student assigns a free courseware and a whole all-free section; the task shows in the teacher's list and counters. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void teacherAssignsHomeworkAndTracksIt() throws Exception {
        // The student registers before the teacher logs in, so the invitation in klass can find
        // them; the value is passed to klass as the phone argument. The tall h1200dp screen lets
        // enough rows be laid out for getChildAt to reach them.
        String student = Session.registered(2, Session.PASSWORD);
        Activity main = Session.loggedIn(1);
        String teacherId = AppDataManager.getInstance().getTeacher().getId();
        TaskStudentFragmentTest.klass(teacherId, student);

        Fragment tasks = Session.tab(main, 1);
        Activity pick = MeTab.tap(main, R.id.ll_buzhi);
        // await returns only once the list has at least one laid-out row, so getChildAt(0) and
        // getChildAt(1) below are not null.
        RecyclerView rows = await(pick, R.id.id_rv);
        // Ticking row 1's checkbox selects its whole section; the assertion after it checks that
        // no paid-content tip popup appears.
        rows.getChildAt(1).findViewById(R.id.mcheckbox).performClick(); // 拓展提升, all free: no paid tip
        Host.settle(200);
        assertNull(MeTab.shown(R.id.id_tv_tips));
        // Row 0 is expanded first, because its inner item list id_mrv has no children until then.
        rows.getChildAt(0).findViewById(R.id.id_ll_more).performClick();
        Host.settle(200);
        RecyclerView items = rows.getChildAt(0).findViewById(R.id.id_mrv);
        items.getChildAt(0).performClick();
        Host.settle(200);
        // The tap on btn_next must start the release activity, which MeTab.tap returns.
        Activity release = MeTab.tap(pick, R.id.btn_next);

        nameAndDates(release, "第一单元作业");
        release.findViewById(R.id.ll_class).performClick();
        // The popup's class list is loaded asynchronously, so the wait also requires the class
        // name klass created.
        assertTrue(Host.await(() -> MeTab.shown(R.id.mcheckbox) != null
                && ((TextView) MeTab.shown(R.id.tv_task_class)).getText().toString().equals("二班")));
        MeTab.shown(R.id.mcheckbox).performClick();
        ((ViewGroup) MeTab.shown(R.id.titleBar)).getChildAt(2).performClick(); // its right button (确定)
        Host.settle(100);
        assertEquals("二班", ((TextView) release.findViewById(R.id.tv_task_class)).getText().toString());
        release.findViewById(R.id.btn_assign).performClick();
        // The success tip and the finishing release screen both mean the assign request was
        // accepted.
        assertEquals("作业布置成功", Session.tip());
        assertTrue(release.isFinishing());
        Store.Task task = Session.store().tasks.values().stream().filter(t -> teacherId.equals(t.arranger)).findFirst().get();
        assertEquals("第一单元作业", task.taskName);
        // The stored items, written as id and etype pairs, must be exactly these two in this
        // order: the single item, then the ticked section.
        assertEquals("[7001 8, 602 7]", task.items.stream().map(i -> i.get("id") + " " + i.get("etype")).toList().toString());
        // The class's student must have a row, which shows the task went to the class members.
        assertTrue(task.rows.containsKey(Session.user(student).id));

        // onResume is called by hand so the already-created task tab reloads its list.
        tasks.onResume();
        assertTrue(Host.await(() -> Host.texts(tasks.getView()).contains("第一单元作业")));
        // The unfinished counter reads 1, the class's only student.
        assertEquals("1", ((TextView) tasks.getView().findViewById(R.id.tv_weiwancheng)).getText().toString());
    }

    /** The teacher urges the unfinished students of a homework, then deletes it; the list empties. */
    @Test
    public void teacherUrgesAndDeletesHomework() throws Exception {
        String student = Session.registered(2, Session.PASSWORD);
        Activity main = Session.loggedIn(1);
        String teacherId = AppDataManager.getInstance().getTeacher().getId();
        // The class and its homework are created through the API, so only urging and deleting go
        // through the UI.
        TaskStudentFragmentTest.assign(teacherId, TaskStudentFragmentTest.klass(teacherId, student), "催交作业");
        Fragment tasks = Session.tab(main, 1);
        tasks.onResume();
        assertTrue(Host.await(() -> Host.texts(tasks.getView()).contains("催交作业")));

        // The buttons are found in the tab's view, so they belong to the only homework in the
        // list.
        tasks.getView().findViewById(R.id.btn_cuijiao).performClick();
        assertEquals("催交成功，已提醒1名学生", Session.tip());
        // The task has one row, so iterator().next() is that student's row; it must be flagged as
        // urged.
        assertTrue(Session.store().tasks.values().stream().anyMatch(t -> teacherId.equals(t.arranger) && t.rows.values().iterator().next().urged));

        // Deleting asks for confirmation first; the task leaves the store only after id_sure is
        // tapped.
        tasks.getView().findViewById(R.id.tv_delete).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.id_sure) != null));
        MeTab.shown(R.id.id_sure).performClick();
        assertEquals("删除成功", Session.tip());
        assertTrue(Session.store().tasks.values().stream().noneMatch(t -> teacherId.equals(t.arranger)));
        assertTrue(Host.await(() -> !Host.texts(tasks.getView()).contains("催交作业")));
    }

    /** Assigning to a group and filtering by it: homework for one group reaches only its student; class and group pickers narrow the list. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void teacherAssignsToAGroupAndFiltersByIt() throws Exception {
        // Two students are registered before the teacher logs in; s1 joins through klass and s2 is
        // invited on the next line.
        Store.User s1 = Session.user(Session.registered(2, Session.PASSWORD)), s2 = Session.user(Session.registered(2, Session.PASSWORD));
        Activity main = Session.loggedIn(1);
        String teacherId = AppDataManager.getInstance().getTeacher().getId();
        String classId = TaskStudentFragmentTest.klass(teacherId, s1.phone);
        Session.api("write/classApp/teacherInvitationStudent?classId=" + classId + "&phoneNumber=" + s2.phone);
        // Each group holds one student, so a group's homework can reach only that student.
        Session.api("write/classApp/createStudentGroup", null, "{\"eclass\":\"" + classId + "\",\"groupName\":\"第一组\",\"studentIdList\":[\"" + s1.id + "\"]}");
        Session.api("write/classApp/createStudentGroup", null, "{\"eclass\":\"" + classId + "\",\"groupName\":\"第二组\",\"studentIdList\":[\"" + s2.id + "\"]}");
        TaskStudentFragmentTest.assign(teacherId, classId, "全班作业");
        View page = Session.tab(main, 1).getView();

        Session.drain();
        // The release screen is opened through its ARouter route with one selected item, which
        // skips the pick screen. The fields match the item that assign sends.
        ARouter.getInstance().build("/task/AssignmentReleaseActivity").withSerializable("moduledatas", new ArrayList<>(List.of(new AssignmentSelectModulesData()
                .setSubjectId("1").setNodeId("7001").setNodeName("数一数").setNodeType("8").setmChapterId("31")))).navigation(main);
        assertTrue(Host.await(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null));
        // followNext enters the started activity, which is awaited on the line above.
        Activity release = Host.followNext();
        nameAndDates(release, "小组作业");
        release.findViewById(R.id.ll_class).performClick();
        // Row 0 of the class popup list is the first group, as the label checked below reads
        // 二班-第一组.
        pick(R.id.mrv, 0);
        ((ViewGroup) MeTab.shown(R.id.titleBar)).getChildAt(2).performClick();
        assertEquals("二班-第一组", ((TextView) release.findViewById(R.id.tv_task_class)).getText().toString());
        release.findViewById(R.id.btn_assign).performClick();
        assertEquals("作业布置成功", Session.tip());
        Store.Task task = Session.store().tasks.values().stream().filter(t -> "小组作业".equals(t.taskName)).findFirst().get();
        // Only s1, the first group's member, gets a row for the group homework.
        assertTrue(task.rows.containsKey(s1.id) && !task.rows.containsKey(s2.id));

        page.findViewById(R.id.tv_class).performClick();
        pick(R.id.id_mrv, 1);
        assertTrue(Host.await(() -> Host.texts(page).contains("小组作业") && Host.texts(page).contains("全班作业")));
        // With the class filter, the unfinished count is 3: two students for the whole-class
        // homework plus one for the group homework.
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_weiwancheng)).getText().toString());
        page.findViewById(R.id.tv_grouo).performClick();
        pick(R.id.id_mrv, 1);
        // Group row 1 keeps only s1, who has both homework unfinished, so the count becomes 2.
        assertTrue(Host.await(() -> "2".equals(((TextView) page.findViewById(R.id.tv_weiwancheng)).getText().toString())));
        assertTrue(Host.texts(page).contains("小组作业") && Host.texts(page).contains("全班作业"));
        page.findViewById(R.id.tv_grouo).performClick();
        pick(R.id.id_mrv, 2);
        // Group row 2 keeps only s2, who has only the whole-class homework, so the group homework
        // disappears and the count is 1.
        assertTrue(Host.await(() -> !Host.texts(page).contains("小组作业") && Host.texts(page).contains("全班作业")));
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_weiwancheng)).getText().toString());
        // picking the class again drops the group filter, also for the counter lists
        page.findViewById(R.id.tv_class).performClick();
        pick(R.id.id_mrv, 1);
        Session.drain();
        page.findViewById(R.id.rl_weiwancheng).performClick();
        assertTrue(Host.await(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null));
        // The counter's list screen receives an empty groupId, which shows the earlier group
        // filter was dropped.
        assertEquals("", Host.nextStarted().getStringExtra("groupId"));
    }

    /** After the chapter picker moves to the second chapter, the points picked there carry that chapter's id. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void pointsCarryThePickedChapter() throws Exception {
        Activity main = Session.loggedIn(1);
        Activity pick = MeTab.tap(main, R.id.ll_buzhi);
        await(pick, R.id.id_rv);
        // tv_title2 opens the chapter wheel; item 1 is its second entry.
        pick.findViewById(R.id.tv_title2).performClick();
        ((WheelView) MeTab.shown(R.id.options1)).setCurrentItem(1); // 第二单元 位置
        MeTab.shown(R.id.id_tv_confirm).performClick();
        // The list reloads asynchronously; the wait ends when its first adapter item has id 604,
        // the value expected for the second chapter.
        assertTrue(Host.await(() -> {
            View rows = pick.findViewById(R.id.id_rv);
            return rows instanceof RecyclerView && ((RecyclerView) rows).getChildCount() > 0
                    && "604".equals(((CourseEntitys) ((BaseQuickAdapter<?, ?>) ((RecyclerView) rows).getAdapter()).getItem(0)).getId());
        }));
        RecyclerView rows = pick.findViewById(R.id.id_rv);
        rows.getChildAt(0).findViewById(R.id.id_ll_more).performClick();
        Host.settle(200);
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.id_mrv)).getChildAt(1).performClick(); // 左右讲义, free
        Host.settle(200);
        Activity release = MeTab.tap(pick, R.id.btn_next);
        // The extra is read back as the list the pick screen sent; the cast is unchecked.
        List<AssignmentSelectModulesData> points = (List<AssignmentSelectModulesData>) release.getIntent().getSerializableExtra("moduledatas");
        // The picked point must carry node 7007 together with chapter id 32, not the chapter first
        // shown.
        assertEquals("7007 32", points.get(0).getNodeId() + " " + points.get(0).getmChapterId());
    }

    /** Names the homework on the release screen and takes the date pickers' first offers. */
    public static void nameAndDates(Activity release, String name) {
        // Each date picker's confirm is tapped without turning its wheels, so the dates are
        // whatever the pickers show first.
        Session.type(release, R.id.ed_task_name, name);
        release.findViewById(R.id.ll_start_time).performClick();
        MeTab.shown(R.id.id_tv_confirm).performClick();
        release.findViewById(R.id.ll_end_time).performClick();
        MeTab.shown(R.id.id_tv_confirm).performClick();
    }

    /** Waits for row i of the popup list of this id and taps it. */
    static void pick(int list, int i) {
        // getChildAt(i) returns null until row i is laid out, so the wait requires more than i
        // children.
        assertTrue(Host.await(() -> MeTab.shown(list) instanceof RecyclerView && ((RecyclerView) MeTab.shown(list)).getChildCount() > i));
        ((RecyclerView) MeTab.shown(list)).getChildAt(i).performClick();
        Host.settle(100);
    }

    /**
     * Waits until the view with this id is a RecyclerView with at least one laid-out row, then
     * returns it.
     */
    static RecyclerView await(Activity screen, int id) {
        assertTrue(Host.await(() -> {
            View view = screen.findViewById(id);
            return view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0;
        }));
        return screen.findViewById(id);
    }
}
