/*
 * Opens search from the course tab's search bar. An empty keyword must only produce a toast. A
 * keyword must list two modules, each with its counts line before its title. Tapping the first
 * result must show its courses in place.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.ui.fragments.CourseSingleFragmentsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.Host;
import host.HostRunner;

/** Course search: from the course tab's search bar, by keyword. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class CourseSearchActivityTest {

    @Test
    public void findsModulesAndCoursewaresByKeyword() throws Exception {
        View tab = CourseSingleFragmentsTest.startCourseTab();
        tab.findViewById(R.id.ll_search).performClick();
        assertTrue(Host.await(() -> shadowOf(CourseSingleFragmentsTest.app()).peekNextStartedActivity() != null));
        CourseSearchActivity search = (CourseSearchActivity) Host.followNext();
        RecyclerView results = search.findViewById(R.id.mrv);

        search.findViewById(R.id.tv_search).performClick();
        Host.settle(50);
        // The toast's text is read from its view, and trimmed so surrounding whitespace does not
        // matter.
        assertEquals("请输入搜索关键字", Host.texts(ShadowToast.getLatestToast().getView()).trim());

        ((EditText) search.findViewById(R.id.ed_search)).setText("比多少");
        search.findViewById(R.id.tv_search).performClick();
        assertTrue(Host.await(() -> results.getChildCount() > 0));
        String seen = Host.texts(results);
        // (?s) lets .* cross newlines; the pattern needs the first module's counts line and title
        // before the second's, and the text must end right after 课后练习.
        assertTrue(seen, seen.matches("(?s).*1 知识讲解 \\| 0 练习 \\| 1检测\n同步讲解\n.*0 知识讲解 \\| 1 练习 \\| 0检测\n课后练习\n"));

        // Tapping the first row expands it in place, so the same child is read again for its
        // course names.
        results.getChildAt(0).performClick();
        Host.settle(100);
        seen = Host.texts(results.getChildAt(0));
        assertTrue(seen, seen.contains("比多少\n") && seen.contains("比多少讲义\n"));
    }
}
