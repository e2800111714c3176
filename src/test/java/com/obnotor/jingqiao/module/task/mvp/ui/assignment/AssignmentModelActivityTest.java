/*
 * Deletes the cached course tree and fetches the same file from the test server to learn its
 * bytes. It then starts the assignment screen and waits until the app records a download time. It
 * checks that the cache file equals the served bytes, and that the titles show the default
 * subject, edition, grade and first chapter.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import host.Host;
import host.HostRunner;

/** The old assignment picker (not routed): the course tree cached from downJsonFile gives its default textbook and chapter. */
@RunWith(HostRunner.class)
public class AssignmentModelActivityTest {

    @Test
    public void cachesTheCourseTreeAndShowsTheDefaultChapter() throws Exception {
        Host.downloadService();
        File cache = new File(Constants.FILE_PATH, "coursejson.json");
        // The cache is deleted so the screen has to download the tree again rather than read a
        // file left by an earlier test.
        cache.delete();
        byte[] served;
        try (InputStream in = new URL(HostRunner.SERVER.baseUrl() + "/jeecg/jeecg-boot/basebusiness/read/json/downFile/downJsonFile").openStream()) {
            served = in.readAllBytes();
        }

        AssignmentModelActivity screen = Robolectric.buildActivity(AssignmentModelActivity.class).setup().get();
        // Each poll idles the main looper for 100 ms so posted callbacks run; a non-empty download
        // time marks the download as recorded.
        assertTrue(Host.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !AppDataManager.getInstance().getDownLoadCourseFileTime().isEmpty();
        }));
        // Byte equality shows the screen stored exactly what the server serves.
        assertArrayEquals(served, Files.readAllBytes(cache.toPath()));
        // The first title joins the subject, edition and grade with " | " and ends in a trailing
        // separator.
        assertEquals("数学 | 人教版 | 一年级上册 | ", ((TextView) screen.findViewById(R.id.tv_title1)).getText().toString());
        assertEquals("课程", ((TextView) screen.findViewById(R.id.tv_title2)).getText().toString());
        assertEquals("第一单元 准备课", ((TextView) screen.findViewById(R.id.tv_title3)).getText().toString());
    }
}
