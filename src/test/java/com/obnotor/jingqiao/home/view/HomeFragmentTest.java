/*
 * Starts the app from its launcher intent, reaches the home tab, and checks its subject tabs,
 * courseware grid and banner. It then opens grid entries and inspects the WebView pages they
 * start. The static helpers chain together: startApp waits for the stored login, tab finds a
 * fragment's view, startHome waits for the grid, and open clicks an entry and follows the activity
 * it starts. loaded, bridge and web dig the page's WebView out of the view tree. OrderActivityTest
 * reuses startApp and tab.
 */
package com.obnotor.jingqiao.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.webview.entity.VideoWebInterface;
import com.obnotor.jingqiao.home.R;
import com.obnotor.jq.course.mvp.ui.activity.ChapterLianXiWebActivity;
import com.obnotor.jq.course.mvp.ui.activity.ChapterVideoWebActivity;
import com.obnotor.jq.course.mvp.ui.fragments.CourseSingleFragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import cn.bingoogolapple.bgabanner.BGABanner;
import host.Host;
import host.HostRunner;

/** Home tab and the courseware pages it opens: video and exercise. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {

    @Test
    public void homeShowsSubjectsCoursewaresAndBanner() throws Exception {
        View home = startHome();
        TabLayout tabs = home.findViewById(R.id.mTablayout);
        // The home data has exactly two subjects, and the first subject's grid is the one shown,
        // starting with "数一数".
        assertEquals(2, tabs.getTabCount());
        assertEquals("数学", tabs.getTabAt(0).getText());
        assertEquals("物理", tabs.getTabAt(1).getText());
        assertTrue(Host.texts(grid(home)).startsWith("数一数\n"));
        BGABanner banner = home.findViewById(R.id.banner_guide_content);
        // The banner fills asynchronously, so the count of three is awaited rather than asserted
        // at once.
        assertTrue(Host.await(() -> banner.getItemCount() == 3));
        // "更多课程" switches to the Course tab
        home.findViewById(R.id.tv_more_course).performClick();
        Host.settle(100);
        // The bottom navigation and the main pager belong to the main activity, not the home
        // fragment, so both are looked up from the root view.
        assertEquals(R.id.menu_course, ((BottomNavigationView) home.getRootView().findViewById(R.id.id_bottom_nv)).getSelectedItemId());
        ViewPager pages = home.getRootView().findViewById(R.id.id_vp);
        // Only the class of the fragment for the pager's current page is checked, which proves the
        // Course tab's page is shown.
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()) instanceof CourseSingleFragments);
    }

    @Test
    public void videoCoursewareOpensItsPageAndSharesOnlyWhenFree() throws Exception {
        RecyclerView grid = grid(startHome());
        ChapterVideoWebActivity video = (ChapterVideoWebActivity) open(grid, 0);
        String user = AppDataManager.getInstance().getLogin().getId();
        // The expected URL is built from the stored login: the user id as operator, the
        // URL-encoded user name, the token, and the courseware's content and module ids.
        String url = "https://www.course-site.example/course/mobile2.html?id=SX1A-0101&operator=" + user
                + "&reviewersName=" + Uri.encode(AppDataManager.getInstance().getLogin().getUserName())
                + "&token=" + AppDataManager.getInstance().getToken() + "&contentId=7001&modularId=501";
        assertEquals(url, loaded(video));
        // the phone's system share sheet
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // Robolectric's package manager knows no chooser activity by default, so one is registered
        // with a filter for ACTION_CHOOSER and the default category; this lets the share intent
        // resolve to an activity.
        shadowOf(video.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(video.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        // Calls the object registered as "androidphone" the way page JavaScript would; the first
        // courseware is free, so a chooser should be started.
        bridge(video).shareContent("qq", "");
        Host.settle(100);
        Intent share = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared link is the loaded URL with the operator value emptied, so the user's id is
        // cut from that parameter only.
        assertTrue(text, text.endsWith(url.replace("operator=" + user, "operator=")));
        // the user's digits elsewhere in the link stay
        ARouter.getInstance().build("/course/ChapterDetailWebActivityNew").withString("ifFree", "1")
                .withString("url", "https://www.course-site.example/course/mobile2.html?id=SX" + user + "&operator=" + user).navigation(video);
        // The page is opened by route with ifFree "1" and an id that embeds the user id, so the
        // later check proves only the operator value is removed, not every occurrence of the id.
        Host.settle(100);
        bridge(Host.followNext()).shareContent("qq", "");
        Host.settle(100);
        text = ((Intent) Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("mobile2.html?id=SX" + user + "&operator="));

        // The second grid entry is a paid courseware.
        ChapterVideoWebActivity paid = (ChapterVideoWebActivity) open(grid, 1);
        assertTrue(loaded(paid).contains("id=SX1A-0102&"));
        bridge(paid).shareContent("qq", "");
        Host.settle(100);
        // Drains every queued start and checks none is a chooser; the loop also passes when
        // nothing was started at all.
        for (Intent started = Host.nextStarted(); started != null; started = Host.nextStarted()) {
            assertTrue(started.toString(), !Intent.ACTION_CHOOSER.equals(started.getAction()));
        }
        // The refusal is shown as a popup window with "收费课程不可分享", read from the application's
        // latest popup.
        assertTrue(Host.texts(shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .getLatestPopupWindow().getContentView()).contains("收费课程不可分享"));
    }

    @Test
    public void exerciseOpensItsPage() throws Exception {
        ChapterLianXiWebActivity exercise = (ChapterLianXiWebActivity) open(grid(startHome()), 2);
        assertEquals("https://www.course-site.example/exercisesformobile/index.html#/?etype=2&operator="
                + AppDataManager.getInstance().getLogin().getId() + "&X-Access-Token=" + AppDataManager.getInstance().getToken()
                + "&coursewareId=7004&taskId=", loaded(exercise));
        // The activity also keeps the courseware id, 7004, in its contentId field.
        assertEquals("7004", exercise.contentId);
    }

    /** Starts the app from its launcher and returns its main screen once the device's guest account is stored. */
    public static FragmentActivity startApp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The launcher activity is found from the package's launch intent rather than named here,
        // and setup drives it through its lifecycle.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        // Gives the launcher 300 ms before the activity it started is followed; that activity
        // becomes the main screen returned.
        Host.settle(300);
        FragmentActivity main = (FragmentActivity) Host.followNext();
        // The login is stored asynchronously, and callers read its id and token right after this
        // returns, so it is awaited here.
        assertTrue(Host.await(() -> AppDataManager.getInstance().getLogin() != null));
        return main;
    }

    /** The view of the main screen's tab of the given fragment class. */
    public static View tab(FragmentActivity main, Class<? extends Fragment> type) {
        // Searches the currently attached support fragments, and the first instance of the class
        // wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test instead of returning null when no fragment of that class is attached.
        throw new AssertionError(type + " not shown");
    }

    /** The home tab once its first subject's grid is filled. */
    public static View startHome() throws Exception {
        View home = tab(startApp(), HomeFragment.class);
        // The null check covers a home view that does not yet hold the grid, and more than three
        // children means the grid has been filled.
        assertTrue(Host.await(() -> grid(home) != null && grid(home).getChildCount() > 3));
        return home;
    }

    /**
     * The grid for the selected subject, found in the home view by id; it may be null before the
     * layout holds it.
     */
    public static RecyclerView grid(View home) {
        return home.findViewById(R.id.mRv);
    }

    /**
     * Clicks the grid child at position, follows the activity it starts, and checks that its
     * "title" extra equals the entry's tv_content text. The position counts attached child views,
     * not adapter positions.
     */
    public static Activity open(RecyclerView grid, int position) throws Exception {
        grid.getChildAt(position).performClick();
        Host.settle(100);
        Activity page = Host.followNext();
        assertEquals(((TextView) grid.getChildAt(position).findViewById(R.id.tv_content)).getText(), page.getIntent().getStringExtra("title"));
        return page;
    }

    /**
     * The URL the page's first WebView last loaded, as recorded by its Robolectric shadow.
     */
    public static String loaded(Activity page) {
        return shadowOf(web(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * The object the page registered under the name "androidphone", cast to VideoWebInterface so
     * tests can call its methods directly instead of through JavaScript.
     */
    public static VideoWebInterface bridge(Activity page) {
        return (VideoWebInterface) shadowOf(web(page.getWindow().getDecorView())).getJavascriptInterface("androidphone");
    }

    /**
     * Depth-first search for the first WebView in a view tree; it returns null when there is none,
     * and for a view that is not a ViewGroup the loop ends at once.
     */
    public static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = web(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }
}
