/*
 * Checks two older parent pages reached by route, once a parent and a child with homework exist.
 * The test signs in as a parent, registers another account and has
 * StudentAcademicFragmentTest.tasks seed homework linking the two. It then opens
 * /parent/CoachFragment through MessageFragmentTest.route, checks its two tab titles and first
 * page, switches to the report tab and waits for the seeded task names. Last it opens
 * /parent/PMessageFragment and waits for a weekly report entry in its notification list.
 */
package com.obnotor.jq.parent.mvp.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.mvp.ui.academic.StudentAcademicFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.teacher.mvp.ui.fragment.MessageFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import host.Host;
import host.HostRunner;

/**
 * The parent's old route pages: /parent/CoachFragment (homework status and report tabs) and
 * /parent/PMessageFragment (opens on its notifications, the children's weekly reports).
 */
@RunWith(HostRunner.class)
public class CoachFragmentTest {

    @Test
    public void coachAndMessagePagesShowTheChildsHomework() throws Exception {
        MeTab.open(3);
        // The parent's store record is fetched by account number because tasks() takes both users
        // as records.
        Store.User parent = Session.user(AppDataManager.getInstance().getLogin().getAccountNumber());
        Store.User child = Session.user(Session.registered(2, Session.PASSWORD));
        StudentAcademicFragmentTest.tasks(parent, child);

        View coach = MessageFragmentTest.route("/parent/CoachFragment").getView();
        TabLayout tabs = coach.findViewById(R.id.id_tablayout);
        assertEquals("Homework status|Homework report", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
        ViewPager pages = coach.findViewById(R.id.id_vp);
        // Only the class of the first page is checked, obtained from the pager adapter's getItem.
        assertEquals("TaskFragment", ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getClass().getSimpleName());
        // The report list is looked up from the coach view only after the second tab is selected.
        tabs.getTabAt(1).select();
        RecyclerView report = coach.findViewById(R.id.id_rv);
        assertTrue(Host.await(() -> Host.texts(report).contains("口算练习") && Host.texts(report).contains("看图写数")));

        View messages = MessageFragmentTest.route("/parent/PMessageFragment").getView();
        TabLayout msgTabs = messages.findViewById(R.id.id_tablayout);
        // The selected tab is read by position, so the check holds whatever index the 通知 tab has.
        assertEquals("通知", msgTabs.getTabAt(msgTabs.getSelectedTabPosition()).getText());
        RecyclerView weeks = messages.findViewById(R.id.id_notify_rv);
        // The weekly report entry only appears once tasks() has seeded homework for the child.
        assertTrue(Host.await(() -> Host.texts(weeks).contains("2026-12-14至2026-12-20作业周报")));
    }
}
