/*
 * Signs a role-3 account in through LoginServiceImpl, opens a courseware's detail page by its
 * ARouter path, and checks that the web view loads the backend's page for that id. It counts the
 * comments loaded from the server, adds one through the popup dialog, and then expects exactly one
 * more row. The visible text must include the new comment and the signed-in user's name.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.home.view.HomeFragmentTest;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.services.LoginServiceImpl;
import com.obnotor.jq.course.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import host.Host;
import host.HostRunner;

/** A courseware's comments are read from the server, and a parent (who has no stored student) adds one through the comment dialog. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChapterDetailWebActivityTest {

    @Test
    public void parentReadsAndAddsCommentsOfACourseware() throws Exception {
        FragmentActivity main = HomeFragmentTest.startApp();
        String phone = Session.registered(3, "abc12345");
        // The image request matters only for its effect on the server: the captcha for key k plus
        // phone is then read straight from the store under the same key.
        new URL(HostRunner.SERVER.baseUrl() + "/jeecg/jeecg-boot/sys/randomImageToApp?key=k" + phone).openStream().readAllBytes();
        // Lower-case hex MD5 of the password; %032x pads with leading zeros, so a digest whose top
        // bits are zero still gives 32 characters.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("abc12345".getBytes(StandardCharsets.UTF_8))));
        new LoginServiceImpl().login(main, phone, md5, "k" + phone, HostRunner.SERVER.store.captchas.get("k" + phone));
        // Login type 3 in AppDataManager is the sign that the asynchronous login has finished.
        assertTrue(Host.await(() -> AppDataManager.getInstance().getLoginType() == 3));

        while (Host.nextStarted() != null) {
            // screens the start asked for (permissions) are not part of this test
        }
        ARouter.getInstance().build("/course/ChapterDetailWebActivity").withString("id", "7004").withString("titleName", "数一数练习").navigation(main);
        // Settling lets the route and its interceptors run before the started intent is followed
        // into an activity.
        Host.settle(300);
        ChapterDetailWebActivity page = (ChapterDetailWebActivity) Host.followNext();
        assertEquals(System.getProperty("backend.host") + "/VideoAppDome/index.html?id=7004", HomeFragmentTest.loaded(page));
        RecyclerView comments = page.findViewById(R.id.id_mrv);
        Host.settle(300);
        // The count is taken after settling, so the server's comments are in before the new one is
        // added.
        int before = comments.getAdapter().getItemCount();
        page.findViewById(R.id.id_ll_add_comment).performClick();
        Host.settle(100);
        // The comment dialog is a PopupWindow, so it is reached through the application shadow
        // rather than the page's views.
        View dialog = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow().getContentView();
        ((EditText) dialog.findViewById(R.id.id_ed)).setText("练习很有用");
        dialog.findViewById(R.id.id_tv_add).performClick();
        // Exactly one more item is required, and at least one bound child, so the text read next
        // comes from rendered rows.
        assertTrue(Host.await(() -> comments.getAdapter().getItemCount() == before + 1 && comments.getChildCount() > 0));
        String texts = Host.texts(comments);
        // Passing the texts as the message shows what was actually rendered when the check fails.
        assertTrue(texts, texts.contains(AppDataManager.getInstance().getLogin().getUserName()) && texts.contains("练习很有用"));
    }
}
