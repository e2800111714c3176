/*
 * Tests the course tab. The chapter list first comes from the default grade, and then changes when
 * the chapter picker and the textbook filter are used. A stored default grade changes which
 * textbook the tab opens on. A paid courseware stays closed until its order is marked paid.
 * startCourseTab launches the app from its launcher intent and follows the screen that activity
 * starts, then waits for a login and selects the course menu. It returns the tab's view once the
 * list shows a given course, and clears any intents the start itself queued. The other tests here,
 * and tests elsewhere, use it as their entry point.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.contrarywind.view.WheelView;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.goods.ui.activity.GoodsActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.ui.activity.ChapterVideoWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.Host;
import host.HostRunner;

/** Course tab: chapter list from the default grade and the pickers, the purchase check. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class CourseSingleFragmentsTest {

    @Test
    public void listsTheDefaultChapterThenThePickedChapterAndTextbook() throws Exception {
        View tab = startCourseTab();
        TextView title1 = tab.findViewById(R.id.tv_title1);
        TextView title3 = tab.findViewById(R.id.tv_title3);
        assertEquals("数学 | 人教版 | 一年级上册", title1.getText().toString());
        assertEquals("第一单元 准备课", title3.getText().toString());
        String list = Host.texts(list(tab));
        // (?s) lets .* cross newlines; the headings and course names must appear in this order
        // anywhere in the list.
        assertTrue(list, list.matches("(?s)同步讲解\n.*数一数\n比多少\n.*基础讲解\n实践活动\n.*比多少讲义\n.*拓展提升\n思维拓展\n.*"));

        title3.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first WheelView in the dialog is the chapter wheel; item 1 is the second chapter.
        find(picker.getWindow().getDecorView(), WheelView.class).setCurrentItem(1);
        picker.findViewById(com.obnotor.jingqiao.commonres.R.id.id_tv_confirm).performClick();
        assertTrue(Host.await(() -> Host.texts(list(tab)).contains("上下前后")));
        assertEquals("第二单元 位置", title3.getText().toString());

        // The filter popup's third list holds textbooks; child 1 picks the second one, which
        // changes the grade in the title.
        tab.findViewById(R.id.ll_filter).performClick();
        assertTrue(Host.await(() -> shadowOf(app()).getLatestPopupWindow() != null));
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        RecyclerView books = popup.findViewById(R.id.mrv3);
        Host.settle(100);
        books.getChildAt(1).performClick();
        popup.findViewById(R.id.btn_commit).performClick();
        assertTrue(Host.await(() -> Host.texts(list(tab)).contains("认识厘米")));
        assertEquals("数学 | 人教版 | 二年级上册", title1.getText().toString());
        assertEquals("第一单元 长度单位", title3.getText().toString());
    }

    @Test
    public void opensOnTheTextbookOfThePickedGrade() throws Exception {
        // A stored default grade of 2 must make the tab open on the second-grade book, so
        // startCourseTab waits for a course from that book.
        AppDataManager.getInstance().putDefaultGrade(2); // 二年级, picked at an earlier start
        View tab = startCourseTab("认识厘米");
        assertEquals("数学 | 人教版 | 二年级上册", ((TextView) tab.findViewById(R.id.tv_title1)).getText().toString());
        assertEquals("第一单元 长度单位", ((TextView) tab.findViewById(R.id.tv_title3)).getText().toString());
    }

    @Test
    public void paidCoursewareOpensOnlyAfterTheSuiteIsBought() throws Exception {
        View tab = startCourseTab();
        RecyclerView free = coursewares(tab, 0);
        // Child 0 of the first module opens straight into the video page, with its title as an
        // extra.
        free.getChildAt(0).performClick();
        assertTrue(Host.await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        Intent video = Host.nextStarted();
        assertEquals(ChapterVideoWebActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("数一数", video.getStringExtra("title"));

        RecyclerView paid = coursewares(tab, 0);
        paid.getChildAt(1).performClick();
        assertTrue(Host.await(() -> shadowOf(app()).getLatestPopupWindow() != null
                && Host.texts(shadowOf(app()).getLatestPopupWindow().getContentView()).contains("开通套餐可查看该课程，是否前往购买套餐？")));
        // While the purchase prompt is showing, no activity may have started.
        assertNull(Host.nextStarted());
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(com.obnotor.jingqiao.commonres.R.id.id_sure).performClick();
        assertTrue(Host.await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        assertEquals(GoodsActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        String user = AppDataManager.getInstance().getLogin().getId();
        // An order for the suite is created over the API, still unpaid; its id is pulled from the
        // response with a regex.
        String order = Session.api("read/suitePayinfo/orderPay", null, "{\"userId\":\"" + user + "\",\"suiteId\":\"901\",\"payType\":\"2\"}");
        String orderId = order.replaceAll("(?s).*\"orderId\":\"([^\"]+)\".*", "$1");
        paid.getChildAt(1).performClick();
        Host.settle(1000);
        // With the order unpaid, the paid courseware must still start nothing.
        assertNull(Host.nextStarted());
        // Marking the order paid directly in the backend store is what must let the next tap open
        // the courseware.
        HostRunner.SERVER.store.orders.get(orderId).paid = true;
        paid.getChildAt(1).performClick();
        assertTrue(Host.await(() -> {
            Intent next = Host.nextStarted();
            return next != null && "比多少".equals(next.getStringExtra("title"));
        }));
    }

    /**
     * Default entry point: waits for 数一数, which is in the default chapter.
     */
    public static View startCourseTab() throws Exception {
        return startCourseTab("数一数");
    }

    /** Starts the app and opens the course tab once its default chapter lists the given course. */
    static View startCourseTab(String firstCourse) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity is built through Robolectric with the launcher intent, and after
        // settling the screen it started is followed to the main activity.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Host.settle(300);
        FragmentActivity main = (FragmentActivity) Host.followNext();
        assertTrue(Host.await(() -> AppDataManager.getInstance().getLogin() != null));
        main.findViewById(com.obnotor.jingqiao.app.R.id.menu_course).performClick();
        View tab = null;
        // If more than one CourseSingleFragments is present, the last one in the list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseSingleFragments) {
                tab = f.getView();
            }
        }
        assertNotNull(tab);
        // A final copy of tab for the lambda, since tab is reassigned in the loop.
        View root = tab;
        assertTrue(Host.await(() -> Host.texts(list(root)).contains(firstCourse)));
        // Drains queued started intents, so tests that peek at the next one see only their own.
        while (Host.nextStarted() != null) {
            // the start's own requests (permissions) are not the tab's
        }
        return tab;
    }

    static RecyclerView list(View tab) {
        return tab.findViewById(R.id.id_rv);
    }

    /** The coursewares of the n-th module row of the list. */
    static RecyclerView coursewares(View tab, int n) {
        // Only rows that contain an inner rvtab list are counted, so n counts module rows and
        // skips headings; with n 0 the first such row is returned.
        int rows = 0;
        for (int i = 0; i < list(tab).getChildCount(); i++) {
            RecyclerView inner = list(tab).getChildAt(i).findViewById(R.id.rvtab);
            // The post-increment compares before counting, so the check matches when exactly n
            // earlier rows had inner lists.
            if (inner != null && rows++ == n) {
                return inner;
            }
        }
        // Null when fewer than n plus one module rows are currently laid out as children.
        return null;
    }

    /**
     * Returns the first view of the type, depth first, and the starting view itself counts.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static android.app.Application app() {
        return ApplicationProvider.getApplicationContext();
    }
}
