/*
 * Starts the app through Session and checks the main screen: the bottom navigation has four menu
 * items, the tab at each index is the expected fragment class, and the first tab in time shows
 * text from the backend.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.obnotor.jingqiao.app.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.Host;
import host.HostRunner;

/** The app starts from its launcher into MainActivity's four tabs, with the home tab loaded from the server. */
@RunWith(HostRunner.class)
public class StartTest {

    @Test
    public void launcherOpensFourTabsWithTheServersHome() throws Exception {
        Activity main = Session.start();
        assertTrue(main instanceof MainActivity);
        assertEquals(4, ((BottomNavigationViewEx) main.findViewById(R.id.id_bottom_nv)).getMenu().size());
        // Expected simple class names by tab index; a reordered tab fails here, with the expected
        // name in the message.
        String[] tabs = {"HomeFragment", "TaskParentFragment", "CourseSingleFragments", "UsersFragment"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], Session.tab(main, i).getClass().getSimpleName());
        }
        // Home data arrives asynchronously, so the test polls until some text in the first tab's
        // views contains 数学.
        assertTrue(Host.await(() -> Host.texts(Session.tab(main, 0).getView()).contains("数学")));
    }
}
