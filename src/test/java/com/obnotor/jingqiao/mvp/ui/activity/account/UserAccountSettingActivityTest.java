/*
 * Binds WeChat to a signed-in role-2 account and unbinds it, both from the same row of the account
 * screen. After binding, the unionid held in the stored login must find the same server account.
 * After unbinding, the label returns and the unionid is empty both locally and on the server.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.Host;
import host.HostRunner;

/** Bind WeChat to the signed-in account (账号与安全 → 绑定微信), then unbind it. */
@RunWith(HostRunner.class)
public class UserAccountSettingActivityTest {

    @Test
    public void bindAndUnbindWeChat() throws Exception {
        Activity main = Session.loggedIn(2);
        String accountNumber = AppDataManager.getInstance().getLogin().getAccountNumber();
        Activity account = Session.open(main.findViewById(R.id.rl_account));
        TextView label = account.findViewById(R.id.tv_wx);
        assertEquals("请绑定微信", label.getText().toString());

        account.findViewById(R.id.ll_bindwx).performClick();
        assertEquals("绑定成功", Session.tip());
        assertEquals("已绑定", label.getText().toString());
        String unionid = AppDataManager.getInstance().getLogin().getUnionid();
        assertEquals(accountNumber, Session.user(unionid).accountNumber);

        // On a bound account the same row opens a popup list instead; after the settle, the list's
        // first row is tapped to unbind.
        account.findViewById(R.id.ll_bindwx).performClick();
        Host.settle(100);
        ((RecyclerView) MeTab.shown(R.id.id_mrv)).getChildAt(0).performClick();
        assertTrue(Host.await(() -> "解绑成功".equals(Session.toast())));
        assertEquals("请绑定微信", label.getText().toString());
        // Unbinding leaves an empty string, not null, in the stored login and on the server.
        assertEquals("", AppDataManager.getInstance().getLogin().getUnionid());
        assertEquals("", Session.user(accountNumber).unionid);
    }
}
