/*
 * Opens two test screens in turn. For each, it reads the WebView out of the screen's AgentWeb
 * field to check the loaded URL. It counts the files in Constants.FILE_PATH before and after each
 * tap to confirm that every tap writes one screenshot. Native graphics mode and a fixed screen
 * size make the views draw into real pixels.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.obnotor.jingqiao.app.R;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import host.Host;
import host.HostRunner;

/** The developer test screens: each opens its page and saves a screenshot of it on a tap. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewTestActivityTest {

    @Test
    public void testScreensLoadTheirPagesAndSaveScreenshots() throws Exception {
        Session.drain();
        ARouter.getInstance().build("/app/WebViewTestActivity").navigation();
        // The routed activity is picked up through Session.followed, not built directly.
        Activity web = Session.followed();
        assertEquals("https://v.qq.com/", shadowOf(webView(web)).getLastLoadedUrl());
        // A baseline count, so the test holds whether or not the folder already has files.
        int saved = saved();
        web.findViewById(R.id.btn_click).performClick();
        // The first save completes asynchronously, so the count is polled until it has grown by
        // exactly one.
        assertTrue(Host.await(() -> saved() == saved + 1));

        // The second screen is built directly with Robolectric, and setup takes it through create,
        // start and resume without routing.
        Activity media = Robolectric.buildActivity(MediaProjectionTestActivity.class).setup().get();
        // A short settle lets the page load before its URL is read.
        Host.settle(100);
        WebView page = webView(media);
        // The expected URL is the host from the backend.host system property plus a fixed course
        // path and id.
        assertEquals(System.getProperty("backend.host") + "/course/mobile1.html?id=SXRJ06010501010201", shadowOf(page).getLastLoadedUrl());
        View frame = (View) page.getParent();
        page.setRight(frame.getWidth()); // Robolectric's WebView keeps no size; a phone's fills its frame
        page.setBottom(frame.getHeight());
        media.findViewById(R.id.id_btn_push).performClick();
        // Checked straight after the click with no wait, so this save completes within the click;
        // the two taps together add two files.
        assertEquals(saved + 2, saved());
    }

    private static WebView webView(Activity screen) {
        // Reads the private mAgentWeb field by reflection; a screen without that field makes this
        // throw.
        return ReflectionHelpers.<AgentWeb>getField(screen, "mAgentWeb").getWebCreator().getWebView();
    }

    private static int saved() {
        // list returns null when the folder does not exist yet, which counts as zero files.
        String[] files = new File(Constants.FILE_PATH).list();
        return files == null ? 0 : files.length;
    }
}
