/*
 * Starts the app and waits until a guest login appears in AppDataManager, then checks it against
 * the backend store: its user has etype 0, and the saved token maps to the guest's id. Tab 1 must
 * give the task fragment. The Me name must read 用户 plus the account number, and the guest notice
 * text must be shown. Tapping the account row must start LoginActivity.
 */
package com.obnotor.jingqiao.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.mvp.ui.parent.TaskParentFragment;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.Host;
import host.HostRunner;

/** On first use the app registers a guest account by itself and the Me tab shows it. */
@RunWith(HostRunner.class)
public class UsersFragmentTest {

    @Test
    public void guestAccount() throws Exception {
        Activity main = Session.start();
        assertTrue(Host.await(() -> AppDataManager.getInstance().getLogin() != null));
        LoginDataEntity.LoginInfoBean guest = AppDataManager.getInstance().getLogin();
        assertEquals(0, Session.user(guest.getAccountNumber()).etype);
        assertEquals(Session.store().tokens.get(AppDataManager.getInstance().getToken()), guest.getId());

        assertTrue(Session.tab(main, 1) instanceof TaskParentFragment);
        assertEquals("用户" + guest.getAccountNumber(), Session.meName(main));
        assertEquals("游客登录，请您注册并绑定账号，获取更多服务", ((TextView) main.findViewById(R.id.tv_content1)).getText().toString());

        assertEquals(LoginActivity.class.getName(), Session.tap(main.findViewById(R.id.rl_account)).getComponent().getClassName());
    }
}
