/*
 * Checks the Me tab's lists against the in-process server. Each test starts the app, opens the Me
 * tab through me(), and seeds data either by posting to the server's write API or by adding a
 * record to its store. It then opens one row's screen through open() and checks the texts its list
 * shows. Notes, collections and comments all point at the same courseware, so they share the
 * breadcrumb PATH. Collections and comments must also open that courseware's video page, which
 * assertOpensVideo checks.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.home.view.HomeFragmentTest;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.fragment.UsersFragment;
import com.obnotor.jq.course.mvp.ui.activity.ChapterVideoWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import backend.Store;
import host.Host;
import host.HostRunner;

/** The Me tab's lists: notes, collections, comments, wrong/good books, messages. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineListsTest {

    /**
     * The breadcrumb each list shows for the courseware with content id 7001.
     */
    private static final String PATH = "数学 > 人教版 > 一年级上册 > 第一单元 准备课 > 同步讲解 > 基础讲解";

    @Test
    public void myNotesListTheirCourseware() throws Exception {
        View me = me();
        String user = AppDataManager.getInstance().getLogin().getId();
        // The note's screenshot URL points at an image served by the test server, so the preview
        // below can load it.
        post("write/note/add", "contentId=7001&etype=1&modularId=501&operator=" + user + "&screenShotImg=" + HostRunner.SERVER.baseUrl() + "/files/seed/banner_01.png");
        Activity screen = open(me, R.id.ll_node);
        // The note row shows its title and path as two lines of one text, joined by a newline.
        assertLists(screen, "同步讲解\n" + PATH);
        ((RecyclerView) screen.findViewById(R.id.mrv)).getChildAt(0).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        Host.settle(100);
        // The preview dialog's content holds a ViewPager2, whose first child is its RecyclerView
        // of pages.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        ImageView shot = (ImageView) ((RecyclerView) pager.getChildAt(0)).getChildAt(0);
        assertTrue(Host.await(() -> shot.getDrawable() != null));
        // the note's screenshot (the server's 750x300 banner image), not a 320x200 cover
        assertEquals(750 * shot.getDrawable().getIntrinsicHeight(), 300 * shot.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void myCollectionsListAndOpenTheirCourseware() throws Exception {
        View me = me();
        // The collection is added straight to the server store; the list must still read it back
        // through the app.
        Store.Record collected = new Store.Record();
        collected.f.put("operator", AppDataManager.getInstance().getLogin().getId());
        collected.f.put("contentId", "7001");
        collected.f.put("createTime", "2026-01-02 10:00:00");
        HostRunner.SERVER.store.collections.add(collected);
        Activity screen = open(me, R.id.ll_collect);
        assertLists(screen, "视频", PATH);
        assertOpensVideo(screen);
    }

    @Test
    public void myCommentsListAndOpenTheirCourseware() throws Exception {
        View me = me();
        // The form body must arrive already encoded, so the Chinese comment goes through
        // URLEncoder.
        post("write/coursewareCommentary/add", "comment=" + URLEncoder.encode("讲得清楚", "UTF-8") + "&contentId=7001&etype=2&reviewers="
                + AppDataManager.getInstance().getLogin().getId());
        Activity screen = open(me, R.id.ll_dianping);
        assertLists(screen, "讲得清楚", PATH);
        assertOpensVideo(screen);
    }

    @Test
    public void wrongAndGoodBooksOpenTheirPages() throws Exception {
        View me = me();
        // Both wrong-book and good-book pages append the same operator id and login type query.
        String query = "&operator=" + AppDataManager.getInstance().getLogin().getId() + "&etype=" + AppDataManager.getInstance().getLoginType();
        // HomeFragmentTest.loaded returns the URL the opened page loaded, which must match
        // exactly.
        assertEquals("https://www.learning.example/right/index.html#/?wrongOrGood=wrong" + query, HomeFragmentTest.loaded(open(me, R.id.ll_error_subject)));
        assertEquals("https://www.learning.example/right/index.html#/?wrongOrGood=good" + query, HomeFragmentTest.loaded(open(me, R.id.ll_good_subject)));
    }

    @Test
    public void messagesPageShowsItsTabs() throws Exception {
        Activity screen = open(me(), R.id.id_btn_message);
        assertTrue(screen instanceof MessageActivity);
        // Host.texts joins view texts with newlines, so the three tab titles must appear in this
        // order.
        assertTrue(Host.texts(screen.getWindow().getDecorView()).contains("全部\n系统消息\n个人消息\n"));
    }

    private static View me() throws Exception {
        // Starts the app and returns the view of its UsersFragment tab.
        return HomeFragmentTest.tab(HomeFragmentTest.startApp(), UsersFragment.class);
    }

    private static Activity open(View me, int row) throws Exception {
        me.findViewById(row).performClick();
        // The row tap starts an activity; after the settle, followNext enters it and returns it.
        Host.settle(100);
        return Host.followNext();
    }

    private static void assertLists(Activity screen, String... expected) {
        RecyclerView rv = screen.findViewById(R.id.mrv);
        // The list fills asynchronously; every expected text must appear, and the current texts
        // form the failure message.
        assertTrue(Host.texts(rv), Host.await(() -> Arrays.stream(expected).allMatch(Host.texts(rv)::contains)));
    }

    private static void assertOpensVideo(Activity screen) throws Exception {
        RecyclerView rv = screen.findViewById(R.id.mrv);
        rv.getChildAt(0).performClick();
        Host.settle(100);
        Activity video = Host.followNext();
        assertTrue(video instanceof ChapterVideoWebActivity);
        // The video page's URL must contain this course id query; the full URL forms the failure
        // message.
        assertTrue(HomeFragmentTest.loaded(video), HomeFragmentTest.loaded(video).contains("mobile2.html?id=SX1A-0101&"));
    }

    /**
     * Posts a form straight to the server's business API without the app, so form must already be
     * URL-encoded; any status other than 200 fails the test.
     */
    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HostRunner.SERVER.baseUrl() + "/jeecg/jeecg-boot/basebusiness/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
