/*
 * Builds a parent with a child and seeded homework, hosts PSysMsgFragment inside the main
 * activity, and follows one weekly entry to its report screen. The homework from tasks() fills the
 * store, shows up as a week row in the list, and the report screen then shows a task count, the
 * child's name, a week label and a bar chart from that data.
 */
package com.obnotor.jq.parent.mvp.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.mvp.ui.academic.StudentAcademicFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.parent.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import host.Host;
import host.HostRunner;

/** The parent's system messages list each child's weeks; a week opens its homework report. */
@RunWith(HostRunner.class)
public class PSysMsgFragmentTest {

    @Test
    public void weekOpensItsReport() throws Exception {
        FragmentActivity main = (FragmentActivity) MeTab.open(3);
        Store.User parent = Session.user(AppDataManager.getInstance().getLogin().getAccountNumber());
        Store.User child = Session.user(Session.registered(2, Session.PASSWORD));
        StudentAcademicFragmentTest.tasks(parent, child);

        PSysMsgFragment messages = PSysMsgFragment.Companion.create();
        // commitNow attaches the fragment at once, so getView on the next line already has the
        // view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, messages).commitNow();
        RecyclerView list = messages.getView().findViewById(R.id.id_notify_rv);
        assertTrue(Host.await(() -> Host.texts(list).contains("2026-12-14至2026-12-20作业周报")));
        // Scans all rows now laid out and keeps the last one whose text holds 作业周报; if no row
        // matches, week stays null when it is passed to Session.open.
        View week = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains("作业周报")) {
                week = list.getChildAt(i);
            }
        }
        Activity report = Session.open(week);
        // Waits for the count 2, the same number of seeded tasks that ReportFragmentTest sees in
        // its list.
        assertTrue(Host.await(() -> "2".equals(((TextView) report.findViewById(R.id.taskcount)).getText().toString())));
        assertEquals(child.userName, ((TextView) report.findViewById(R.id.tv_phone)).getText().toString());
        // The year label and the week value are joined into one string so one assert covers both
        // views.
        assertEquals("2026年12月第3周学习周报", ((TextView) report.findViewById(R.id.tv_year)).getText() + "" + ((TextView) report.findViewById(R.id.tv_zhouBaoValue)).getText());
        BarChart bars = report.findViewById(R.id.bar_chart);
        // X index 6 is the seventh and last day of the week, which the axis formatter turns into
        // that day's date text.
        assertEquals("2026-12-20", bars.getXAxis().getValueFormatter().getFormattedValue(6));
        // A positive Y maximum shows that at least one bar carries homework data.
        assertTrue(bars.getData().getYMax() > 0);
    }
}
