/*
 * Walks the teacher set-up wizard, which is reached only through its route. Its four ViewPager
 * pages each advance with their own next button. The name is filled on page 0, page 1 is passed as
 * it stands, and a subject is chosen on page 2. The close button on page 3 must start the main
 * screen and finish the wizard. page() reaches a step's views through the pager's adapter.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import host.Host;
import host.HostRunner;

/** The teacher set-up wizard (route-only): four local steps walked with their buttons, then on to the main screen. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeacherSettingActivityTest {

    @Test
    public void walksFourStepsToMainScreen() throws Exception {
        Session.drain();
        // navigation() is given no context, so Session.followed() picks up the started wizard.
        ARouter.getInstance().build("/login/TeacherSettingActivity").navigation();
        TeacherSettingActivity wizard = (TeacherSettingActivity) Session.followed();
        ViewPager pager = wizard.findViewById(R.id.id_vp);
        assertEquals(0, pager.getCurrentItem());

        ((TextView) page(pager, 0).findViewById(R.id.id_ed_name)).setText("王老师");
        page(pager, 0).findViewById(R.id.id_btn_next).performClick();
        // Each step change is checked after a short settle, so the pager has moved before its
        // current item is read.
        Host.settle(100);
        assertEquals(1, pager.getCurrentItem());
        page(pager, 1).findViewById(R.id.id_btn_next).performClick();
        Host.settle(100);
        assertEquals(2, pager.getCurrentItem());
        View math = page(pager, 2).findViewById(R.id.id_img_math);
        math.performClick();
        // Tapping math selects it, and physics must stay unselected.
        assertTrue(math.isSelected());
        assertTrue(!page(pager, 2).findViewById(R.id.id_img_physics).isSelected());
        page(pager, 2).findViewById(R.id.id_btn_next).performClick();
        Host.settle(100);
        assertEquals(3, pager.getCurrentItem());

        page(pager, 3).findViewById(R.id.id_tv_close).performClick();
        // A one-element array lets the lambda store the intent it found for the checks that
        // follow.
        Intent[] next = {null};
        assertTrue(Host.await(() -> (next[0] = Host.nextStarted()) != null));
        // The target is checked by class name string.
        assertEquals("com.obnotor.jingqiao.app.mvp.ui.activity.MainActivity", next[0].getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    private static View page(ViewPager pager, int index) {
        // This works only if getItem returns the fragment instance the pager shows; a new instance
        // would have no view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }
}
