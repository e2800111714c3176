package com.obnotor.jq.teacher.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import host.Host;
import host.HostRunner;

/** A class row's menus — rename the class, invite a teacher by phone, add a student by account. */
@RunWith(HostRunner.class)
public class ClassRowMenuTest {

    /** A new teacher (certificate approved directly on the server, which this test does not cover) with one class, showing the class list. */
    public static RecyclerView teacherWithClass(Activity[] classes, String name) throws Exception {
        classes[0] = ClassManagerActivityTest.classes();
        ClassManagerActivityTest.me().certFlag = 1;
        return ClassManagerActivityTest.create(classes[0], name);
    }

    static Store.Klass klass() {
        return Session.store().classes.values().stream().filter(c -> c.teachers.contains(ClassManagerActivityTest.me().id)).findFirst().get();
    }

    /** Taps a button of the first row and the entry of the menu that drops from it. */
    static void menu(RecyclerView list, int button, String entry) {
        list.getChildAt(0).findViewById(button).performClick();
        pick(entry);
    }

    /** Taps the entry of the shown pick list. */
    static void pick(String entry) {
        RecyclerView[] items = {null};
        assertTrue(Host.await(() -> (items[0] = (RecyclerView) MeTab.shown(R.id.id_mrv)) != null && items[0].getChildCount() > 0));
        for (int i = 0; i < items[0].getChildCount(); i++) {
            if (Host.texts(items[0].getChildAt(i)).contains(entry)) {
                items[0].getChildAt(i).performClick();
            }
        }
        Host.settle(100);
    }

    /** Types into the shown popup's field and taps its commit button. */
    static void enter(int field, String text, int commit) {
        assertTrue(Host.await(() -> MeTab.shown(field) != null));
        ((EditText) MeTab.shown(field)).setText(text);
        MeTab.shown(commit).performClick();
    }

    static void toast(String text) {
        assertTrue(text + " ≠ " + Session.toast(), Host.await(() -> text.equals(Session.toast())));
    }

    /** Adding a student as the row menu does it: a new student added by account number; returns the student. */
    static Store.User addStudent(RecyclerView list) throws Exception {
        Store.User student = Session.user(Session.registered(2, Session.PASSWORD));
        int count = klass().students.size() + 1;
        menu(list, R.id.tv_invitation, "邀请学生");
        enter(R.id.ed_phone, student.accountNumber, R.id.btn_commit);
        assertTrue(Host.await(() -> Host.texts(list).contains("人数: " + count)));
        return student;
    }

    @Test
    public void renameInviteTeacherAddStudent() throws Exception {
        Activity[] classes = {null};
        RecyclerView list = teacherWithClass(classes, "三年二班");

        menu(list, R.id.tv_classMg, "修改班名");
        enter(R.id.ed_name, "", R.id.commit);
        toast("请输入修改的班级名称");
        enter(R.id.ed_name, "三年三班", R.id.commit);
        toast("修改成功");
        assertTrue(Host.await(() -> Host.texts(list).contains("三年三班")));
        assertEquals("三年三班", klass().ename);

        String teacher = Session.registered(1, Session.PASSWORD);
        menu(list, R.id.tv_invitation, "邀请老师");
        enter(R.id.ed_phone, teacher, R.id.commit);
        toast("邀请成功");
        assertTrue(klass().teachers.contains(Session.user(teacher).id));
        menu(list, R.id.tv_invitation, "邀请老师");
        enter(R.id.ed_phone, teacher, R.id.commit);
        toast("该老师已在班级中");
        menu(list, R.id.tv_invitation, "邀请老师");
        enter(R.id.ed_phone, Session.newPhone(), R.id.commit);
        toast("该老师不存在");

        Store.User student = addStudent(list);
        assertTrue(klass().students.containsKey(student.id));
        menu(list, R.id.tv_invitation, "邀请学生");
        enter(R.id.ed_phone, student.phone, R.id.btn_commit);
        toast("该学生已在班级中");
        menu(list, R.id.tv_invitation, "邀请学生");
        enter(R.id.ed_phone, teacher, R.id.btn_commit);
        toast("该学生不存在");
    }
}
