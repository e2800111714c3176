/*
 * Checks that a document courseware is downloaded once and afterwards opens in a viewer. The first
 * test removes the local copy, so the download must happen in this run. It picks the second
 * chapter, taps the document, and compares the saved file byte for byte with what the server
 * serves. A second tap must offer a choices popup whose first option starts an ACTION_VIEW intent
 * for application/pdf without rewriting the file. The same document, reached through a homework
 * created over the API, must open the same URI.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.ui.fragments.CourseSingleFragmentsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import host.Host;
import host.HostRunner;

/** A document courseware from the course tab's chapter list and from a homework's content. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class CourseChapterBodyProviderTest {

    @Test
    public void documentIsDownloadedOnceThenOpensInTheViewer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Host.downloadService();
        File pdf = new File(Constants.FILE_PATH, "左右讲义.pdf");
        // The deleted file is what makes the later length check prove a fresh download, not a
        // leftover copy.
        pdf.delete();
        byte[] served;
        // The served bytes are fetched directly, to compare against what the app saves.
        try (InputStream in = new URL(HostRunner.SERVER.baseUrl() + "/files/seed/SX1A-0202.pdf").openStream()) {
            served = in.readAllBytes();
        }

        View tab = CourseSingleFragmentsTest.startCourseTab();
        tab.findViewById(R.id.tv_title3).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // With {0} the first WheelView is taken, and item 1 selects the second chapter.
        find(picker.getWindow().getDecorView(), WheelView.class, new int[] {0}).setCurrentItem(1);
        picker.findViewById(com.obnotor.jingqiao.commonres.R.id.id_tv_confirm).performClick();
        RecyclerView list = tab.findViewById(R.id.id_rv);
        assertTrue(Host.await(() -> Host.texts(list).contains("左右讲义")));
        // The outer list is itself a RecyclerView and uses up index 0, so {1} gives the first
        // nested list, the one holding the coursewares.
        RecyclerView coursewares = find(list, RecyclerView.class, new int[] {1});
        assertEquals("左右讲义", Host.texts(coursewares.getChildAt(1)).trim());

        coursewares.getChildAt(1).performClick();
        // Idling the main looper moves Robolectric's clock forward so queued download callbacks
        // run; an equal length is the sign the file is complete.
        assertTrue(Host.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return pdf.length() == served.length;
        }));
        assertArrayEquals(served, Files.readAllBytes(pdf.toPath()));
        // The timestamp is kept so later taps can be shown not to write the file again.
        long saved = pdf.lastModified();

        Host.settle(500);
        coursewares.getChildAt(1).performClick();
        View choices = shadowOf(app).getLatestPopupWindow().getContentView();
        Host.settle(100);
        RecyclerView options = choices.findViewById(com.obnotor.jingqiao.commonres.R.id.id_mrv);
        assertEquals(app.getString(R.string.tv_see), Host.texts(options.getChildAt(0)).trim());
        options.getChildAt(0).performClick();
        Intent viewer = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // An unchanged timestamp shows the second tap did not download again.
        assertEquals(saved, pdf.lastModified());

        // the same document in a homework's content opens the downloaded file
        String teacherId = Session.user(Session.registered(1, Session.PASSWORD)).id;
        // A teacher and a class holding a student are set up on the backend, and then a homework
        // with this courseware is added; the task id is taken from the result field by a regex.
        String classId = com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStudentFragmentTest.klass(teacherId, Session.registered(2, Session.PASSWORD));
        String taskId = Session.api("write/assignWorkApp/add", null, "{\"eclass\":\"" + classId + "\",\"taskName\":\"左右\",\"arranger\":\"" + teacherId
                + "\",\"groupIdList\":[],\"taskList\":[{\"id\":\"7007\",\"subjectId\":\"1\",\"name\":\"左右讲义\",\"etype\":\"8\",\"chapterId\":\"32\"}]}")
                .replaceAll("(?s).*\"result\":\"([^\"]+)\".*", "$1");
        ARouter.getInstance().build("/course/CourseDetailActivity").withString("taskid", taskId).withString("taskType", "1")
                .withString("title", "左右").navigation(tab.getContext());
        assertTrue(Host.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Activity detail = Host.followNext();
        RecyclerView modules = detail.findViewById(R.id.id_mRv);
        assertTrue(Host.await(() -> modules.getChildCount() == 1));
        modules.getChildAt(0).performClick();
        Host.settle(100);
        RecyclerView items = modules.getChildAt(0).findViewById(R.id.id_mrv);
        items.getChildAt(0).findViewById(R.id.id_to_launch).performClick();
        // The homework path must start a viewer on the same data URI as the course tab did, with
        // the file still untouched.
        assertEquals(viewer.getData(), Host.nextStarted().getData());
        assertEquals(saved, pdf.lastModified());
    }

    /** The n-th view of the type, depth first. */
    static <T extends View> T find(View view, Class<T> type, int[] n) {
        // n is a one-element array, so the countdown is shared across the recursion; the
        // post-decrement compares first, so {0} returns the first match and {1} the second, and
        // only matching views count down.
        if (type.isInstance(view) && n[0]-- == 0) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, n);
            if (found != null) {
                return found;
            }
        }
        // Null when the tree holds fewer than n[0] plus one views of the type.
        return null;
    }
}
