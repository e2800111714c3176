/*
 * Builds a teacher's class with two students and puts the first into a new group. It then opens
 * the choose-class route and checks its empty-choice toast, its grouped student list and the
 * BusForChooseClass it posts on commit. The test object subscribes to EventBus only around the
 * final commit, and the chosen field records what arrived.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.BusForChooseClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import backend.Store;
import host.Host;
import host.HostRunner;

/** /teachers/ChooseClassActivityNew: pick one of my classes, see its students by group, hand back a choice. */
@RunWith(HostRunner.class)
@Config(qualifiers = "h1200dp")
public class ChooseClassActivityNewTest {

    /**
     * Set by chosen() when the activity posts its result on EventBus; it stays null until then.
     */
    private BusForChooseClass chosen;

    @Subscribe
    public void chosen(BusForChooseClass bus) {
        chosen = bus;
    }

    @Test
    public void picksAClassAndItsStudentsByGroup() throws Exception {
        // A one-element array lets teacherWithClass hand back the classes activity it opens.
        Activity[] classes = {null};
        RecyclerView list = ClassRowMenuTest.teacherWithClass(classes, "一年一班");
        Store.User s1 = ClassRowMenuTest.addStudent(list), s2 = ClassRowMenuTest.addStudent(list);
        list.getChildAt(0).performClick();
        ClassManagerActivityTest.follow().findViewById(R.id.ll_add_group).performClick();
        // newGroup puts the student at index 0 into 红队; the other stays ungrouped and is listed
        // under 其他.
        StudentGroupsTest.newGroup(ClassManagerActivityTest.follow(), "红队", 0);

        // The route is navigated from the classes activity, and follow() returns the screen it
        // starts.
        ARouter.getInstance().build("/teachers/ChooseClassActivityNew").navigation(classes[0]);
        Activity choose = ClassManagerActivityTest.follow();
        // Committing before a class is chosen only toasts 请选择学生.
        choose.findViewById(R.id.btn_commit).performClick();
        ClassRowMenuTest.toast("请选择学生");
        choose.findViewById(R.id.ll_class).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.id_tv_confirm) != null));
        MeTab.shown(R.id.id_tv_confirm).performClick();
        assertEquals("一年一班", ((TextView) choose.findViewById(R.id.tv_task_class)).getText().toString());
        RecyclerView students = choose.findViewById(R.id.mrv);
        // (?s) lets .* span lines; the list must show 红队 then s1, and later 其他 then s2 as the last
        // text.
        assertTrue(Host.await(() -> Host.texts(students).matches("(?s).*红队\n" + s1.userName + "\n.*其他\n" + s2.userName + "\n")));

        // Row 1 is s1, just below the 红队 header at row 0.
        students.getChildAt(1).performClick();
        EventBus.getDefault().register(this);
        // try/finally unregisters even if the click throws, so this test object does not stay
        // subscribed.
        try {
            choose.findViewById(R.id.btn_commit).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(choose.isFinishing());
        assertEquals(ClassRowMenuTest.klass().id + " " + s1.userName, chosen.getClassId() + " " + chosen.getSelects().get(0).getEname());
        // Only the one clicked student is in the selection.
        assertEquals(1, chosen.getSelects().size());
    }
}
