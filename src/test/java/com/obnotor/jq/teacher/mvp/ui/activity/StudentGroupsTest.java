/*
 * Follows one student group on the owner's side: three students are added by account through the
 * row menu, a group of the first two is created and renamed, gains the third, loses one member to
 * ungrouping and one to removal from the class, and is deleted. Membership is checked through the
 * class's students map, whose value for each student is the group id or an empty string when
 * ungrouped. AlterGroupActivity is built by hand from the started intent so the test can pause and
 * resume it to reload its members. The tests run with the h1200dp screen qualifier.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Store;
import host.Host;
import host.HostRunner;

/** The owner makes a group of students, renames it, adds and removes members, deletes it. */
@RunWith(HostRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentGroupsTest {

    /**
     * The third child of the title bar is its right-hand action, which creates, adds or deletes
     * depending on the screen.
     */
    static View titleRight(Activity screen) {
        return ((ViewGroup) screen.findViewById(R.id.titlebar)).getChildAt(2);
    }

    /** Waits for the two-button tip, checks its text and confirms it. */
    static void confirm(String text) {
        assertEquals(text, MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        // Settling lets the next tip appear, or the screen finish, before the caller's next step.
        Host.settle(100);
    }

    /** Names the group on the new-group screen, ticks the listed rows and creates it. */
    static void newGroup(Activity add, String name, int... rows) {
        RecyclerView pick = add.findViewById(R.id.mrv);
        // Only the last index is waited for, so rows must be given in ascending order and at least
        // one must be passed.
        assertTrue(Host.await(() -> pick.getChildCount() > rows[rows.length - 1]));
        ((EditText) add.findViewById(R.id.ed_group_name)).setText(name);
        for (int row : rows) {
            pick.getChildAt(row).performClick();
        }
        titleRight(add).performClick();
        // Creating shows two tips in turn, a question and then a success notice, and both must be
        // confirmed before the screen finishes.
        confirm("是否立即新建分组？");
        confirm("创建成功");
        assertTrue(add.isFinishing());
    }

    @Test
    public void createRenameFillEmptyAndDeleteAGroup() throws Exception {
        Activity[] classes = {null};
        RecyclerView list = ClassRowMenuTest.teacherWithClass(classes, "五年一班");
        Store.User s1 = ClassRowMenuTest.addStudent(list), s2 = ClassRowMenuTest.addStudent(list), s3 = ClassRowMenuTest.addStudent(list);
        Store.Klass k = ClassRowMenuTest.klass();
        list.getChildAt(0).performClick();
        Activity detail = ClassManagerActivityTest.follow();

        detail.findViewById(R.id.ll_add_group).performClick();
        Activity add = ClassManagerActivityTest.follow();
        RecyclerView pick = add.findViewById(R.id.mrv);
        // All three students are listed; tapping create with no name typed is refused with a
        // toast.
        assertTrue(Host.await(() -> pick.getAdapter().getItemCount() == 3 && pick.getChildCount() > 1));
        titleRight(add).performClick();
        ClassRowMenuTest.toast("请填写组名");
        newGroup(add, "第一组", 0, 1);
        Store.Group g = Session.store().groups.values().stream().filter(x -> x.classId.equals(k.id)).findFirst().get();
        // Both ticked students carry the group id as a string, so their two values joined equal
        // the id joined with itself; s3 stays ungrouped.
        assertEquals(g.id + g.id, k.students.get(s1.id) + k.students.get(s2.id));

        // The detail is reopened so it loads the new group.
        detail.finish();
        list.getChildAt(0).performClick();
        detail = ClassManagerActivityTest.follow();
        RecyclerView groups = ClassDetailListActivityTest.tab(detail, true);
        // The group heads the member tab with s1 first, and s3 sits under 未分组.
        assertTrue(Host.await(() -> Host.texts(groups).startsWith("第一组\n" + s1.userName) && Host.texts(groups).contains("未分组\n" + s3.userName)));
        assertEquals(View.VISIBLE, groups.getChildAt(0).findViewById(R.id.tv_manager_group).getVisibility());
        groups.getChildAt(0).findViewById(R.id.tv_manager_group).performClick();
        Intent[] next = {null};
        assertTrue(Host.await(() -> (next[0] = Host.nextStarted()) != null));
        // A controller keeps hold of the screen so it can be paused and resumed later to refresh
        // its member list.
        ActivityController<AlterGroupActivity> alter = Robolectric.buildActivity(AlterGroupActivity.class, next[0]).setup();
        RecyclerView members = alter.get().findViewById(R.id.mrv);
        assertTrue(Host.await(() -> members.getAdapter().getItemCount() == 2 && members.getChildCount() > 0));

        alter.get().findViewById(R.id.img_editor).performClick();
        // A nine-character name is refused with the toast that names are limited to eight
        // characters.
        ClassRowMenuTest.enter(R.id.ed_name, "一二三四五六七八九", R.id.commit);
        ClassRowMenuTest.toast("小组名不可超过8个字");
        alter.get().findViewById(R.id.img_editor).performClick();
        ClassRowMenuTest.enter(R.id.ed_name, "尖子组", R.id.commit);
        ClassRowMenuTest.toast("修改成功");
        assertEquals("尖子组", ((TextView) alter.get().findViewById(R.id.ed_group_name)).getText().toString());
        // The rename shows in the screen's field and in the stored group.
        assertEquals("尖子组", g.groupName);

        alter.get().findViewById(R.id.tv_add_person).performClick();
        Activity select = ClassManagerActivityTest.follow();
        RecyclerView others = select.findViewById(R.id.mrv);
        // The selector lists only s3, the one student outside the group; creating with nothing
        // ticked first toasts 请选择学生.
        assertTrue(Host.await(() -> others.getChildCount() == 1 && Host.texts(others).contains(s3.userName)));
        titleRight(select).performClick();
        ClassRowMenuTest.toast("请选择学生");
        others.getChildAt(0).performClick();
        titleRight(select).performClick();
        confirm("您确定把已选学生移到尖子组吗？");
        confirm("添加成功");
        assertTrue(select.isFinishing());
        assertEquals(g.id, k.students.get(s3.id));
        // Pausing and resuming the alter screen makes it reload its members, now three.
        alter.pause().resume();
        assertTrue(Host.await(() -> members.getAdapter().getItemCount() == 3));

        // Delete mode shows each row's delete icon, whose menu offers moving out of the group or
        // removing from the class.
        alter.get().findViewById(R.id.tv_delete_person).performClick();
        Host.settle(100);
        members.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ClassRowMenuTest.pick("移出分组");
        confirm("是移出" + s1.userName + "出组?");
        ClassRowMenuTest.toast("移除成功");
        assertTrue(Host.await(() -> members.getAdapter().getItemCount() == 2 && members.getChildCount() > 0));
        // Moving out of the group keeps the student in the class with an empty group value.
        assertEquals("", k.students.get(s1.id));
        members.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ClassRowMenuTest.pick("移除班级");
        confirm("是移除" + s2.userName + "出班?");
        ClassRowMenuTest.toast("已退出班级");
        assertTrue(Host.await(() -> members.getAdapter().getItemCount() == 1));
        // Removing from the class drops the student's key entirely.
        assertTrue(!k.students.containsKey(s2.id));

        titleRight(alter.get()).performClick();
        confirm("是否立即删除分组？");
        confirm("删除成功");
        assertTrue(alter.get().isFinishing());
        // Deleting the group removes it from the store and ungroups its last member, s3.
        assertTrue(!Session.store().groups.containsKey(g.id));
        assertEquals("", k.students.get(s3.id));
    }
}
