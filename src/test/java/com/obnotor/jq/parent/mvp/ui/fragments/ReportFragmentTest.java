/*
 * Seeds a parent, a child and their homework, hosts ReportFragment directly in the main activity,
 * then walks from the task list to a task's questions and on to one question's analysis. Each next
 * screen is opened with Session.open on the first row, and its text is read from the whole
 * window's decor view.
 */
package com.obnotor.jq.parent.mvp.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

/** The parent's 作业报告 lists each child's tasks; a task opens its questions, a question its answer and analysis. */
@RunWith(HostRunner.class)
public class ReportFragmentTest {

    @Test
    public void taskReportOpensQuestionAnalysis() throws Exception {
        FragmentActivity main = (FragmentActivity) MeTab.open(3);
        Store.User parent = Session.user(AppDataManager.getInstance().getLogin().getAccountNumber());
        Store.User child = Session.user(Session.registered(2, Session.PASSWORD));
        StudentAcademicFragmentTest.tasks(parent, child);

        ReportFragment report = ReportFragment.create();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        RecyclerView tasks = report.getView().findViewById(R.id.id_rv);
        // Two rows are expected for the seeded tasks; the extra settle lets the rows bind their
        // text before it is read.
        assertTrue(Host.await(() -> tasks.getAdapter().getItemCount() == 2));
        Host.settle(100);
        String texts = Host.texts(tasks);
        // The collected text is passed as the assertion message, so a failure shows what was on
        // screen.
        assertTrue(texts, texts.contains("口算练习") && texts.contains(child.userName));

        Activity list = Session.open(tasks.getChildAt(0));
        texts = Host.texts(list.getWindow().getDecorView());
        assertTrue(texts, texts.contains("作业列表") && texts.contains("图中有几个苹果？"));

        // The question list is the mRv of the opened activity; its first row leads to the analysis
        // screen.
        Activity analysis = Session.open(((RecyclerView) list.findViewById(R.id.mRv)).getChildAt(0));
        texts = Host.texts(analysis.getWindow().getDecorView());
        assertTrue(texts, texts.contains("数一数共有3个。"));
    }
}
