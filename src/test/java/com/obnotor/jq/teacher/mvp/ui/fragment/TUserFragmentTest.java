/*
 * Mounts the teacher's user fragment through MessageFragmentTest.route after MeTab.open(1) and
 * checks that its name field shows the phone stored for the logged-in account. It then picks 家长
 * from the role switch and expects the app to relaunch with login type 3.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.student.mvp.ui.fragment.StUserFragmentTest;
import com.obnotor.jq.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.HostRunner;

/** The teacher's old "me" page (route /teachers/UserFragment): the account's phone; the developer role switch relaunches the app as another role. */
@RunWith(HostRunner.class)
public class TUserFragmentTest {

    @Test
    public void showsPhoneAndRoleSwitchRelaunchesAsParent() throws Exception {
        MeTab.open(1);
        String phone = Session.store().users.get(AppDataManager.getInstance().getLogin().getId()).phone;
        View me = MessageFragmentTest.route("/teachers/UserFragment").getView();
        assertEquals(phone, ((TextView) me.findViewById(R.id.id_name)).getText().toString());
        // id_rl_type opens the role list, whose entry is tapped by StUserFragmentTest.pick.
        me.findViewById(R.id.id_rl_type).performClick();
        StUserFragmentTest.pick("家长");
        Session.relaunchedAs(3, null);
    }
}
