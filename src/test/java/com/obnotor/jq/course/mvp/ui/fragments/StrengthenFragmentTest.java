/*
 * Loads the module file list by its ARouter path for one module id and hosts it in a bare
 * FragmentActivity, so no app screens are involved. It waits for the single document row and
 * starts its download. It then advances the main looper until the row reads 已下载, and checks that a
 * non-empty file exists under Constants.FILE_PATH.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jq.course.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import host.Host;
import host.HostRunner;

/** The module file list (/course/StrengthenFragment): the module's documents and their downloads. */
@RunWith(HostRunner.class)
public class StrengthenFragmentTest {

    @Test
    public void listsTheModuleFilesAndDownloadsOne() throws Exception {
        Host.downloadService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ARouter's navigation returns the fragment instance for the path, with id as its
        // argument, so it can be added by hand.
        Fragment files = (Fragment) ARouter.getInstance().build("/course/StrengthenFragment").withString("id", "501").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, files).commitNow();
        RecyclerView list = files.getView().findViewById(R.id.id_rv);
        assertTrue(Host.await(() -> list.getChildCount() == 1));
        // The row text must end with the download label followed by the document name.
        assertTrue(Host.texts(list), Host.texts(list).endsWith("下载\n比多少讲义\n"));
        list.getChildAt(0).findViewById(R.id.id_ll_download).performClick();
        // the phone's clock runs on while the download messages are due
        boolean done = Host.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return Host.texts(list).contains("已下载");
        });
        assertTrue(Host.texts(list), done);
        // The file length is checked too, since the label alone does not prove bytes were written.
        assertTrue(new File(Constants.FILE_PATH, "比多少讲义.pdf").length() > 0);
    }
}
