/*
 * Drives the parent's child-management screen through its real UI and checks each result against
 * the in-memory backend store. Each test reaches the screen through children(). The helpers add,
 * menu, type and pick click widgets in the dialogs and popups that MeTab.shown finds, and pause
 * with Host.settle so each popup is up before the next step. The first test binds an existing
 * account, creates a new child, changes that child's password, unbinds the first account and
 * finally logs in as the created child. The second test covers input errors and the three-child
 * limit.
 */
package com.obnotor.jq.parent.mvp.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.parent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Store;
import host.Host;
import host.HostRunner;

/** A parent lists, adds, creates, re-passwords and unbinds children on Me "孩子管理". */
@RunWith(HostRunner.class)
public class ChildAccountActivityTest {

    @Test
    public void addCreateRepasswordAndUnbindChildren() throws Exception {
        // children() signs in a new parent, so the list starts with no rows.
        Activity screen = children();
        String parentId = AppDataManager.getInstance().getParent().getId();
        RecyclerView list = screen.findViewById(R.id.mRv);
        assertEquals(0, list.getAdapter().getItemCount());

        // Registers a separate account and reads its account number back from the store, so it can
        // be typed into the bind form.
        String existing = Session.user(Session.registered(2, Session.PASSWORD)).accountNumber;
        add(screen, existing);
        assertEquals("添加成功", Session.toast());
        assertTrue(Host.await(() -> Host.texts(list).contains(existing)));

        screen.findViewById(R.id.btn_add).performClick();
        // Row 1 of the add menu opens the create-child form; add() takes row 0, which binds an
        // existing account.
        menu(1);
        type(R.id.ed_name, "小明");
        type(R.id.ed_pw, "child123");
        // The wheel index and the stored value differ by one: index 1 here is stored as sex 2, and
        // index 6 below is stored as grade "7", as the asserts further down check.
        pick(R.id.tv_sex, 1);
        pick(R.id.tv_grade, 6);
        MeTab.shown(R.id.commit).performClick();
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 2));
        // The created child is the second row, after the bound account; its account text is looked
        // up in the store to check the saved name, sex and grade.
        Store.User child = Session.user(((TextView) list.getChildAt(1).findViewById(R.id.tv_account)).getText().toString());
        assertEquals("创建成功，孩子账号：" + child.accountNumber, Session.toast());
        assertEquals("小明", child.userName);
        assertEquals(2, child.sex);
        assertEquals("7", child.grade);

        list.getChildAt(1).performClick();
        // Row 0 of a child's menu is the password change; the unbind step below uses row 1 of the
        // same menu.
        menu(0);
        type(R.id.ed_pwd1, "newpw456");
        type(R.id.ed_pwd2, "newpw456");
        MeTab.shown(R.id.commit).performClick();
        assertTrue(Host.await(() -> "密码修改成功".equals(Session.toast())));

        // Unbinds the first bound account, so only the created child is left, both in the list and
        // in the store's children map for this parent.
        list.getChildAt(0).performClick();
        menu(1);
        MeTab.shown(R.id.id_sure).performClick();
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("解绑成功", Session.toast());
        assertEquals(1, Session.store().children.get(parentId).size());

        // Logs in through a fresh LoginActivity with the new password, so the password change is
        // proven to have reached the backend; the checkxieyi box is ticked before the login call.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkxieyi)).setChecked(true);
        Session.passwordLogin(login, child.accountNumber, "newpw456", Session.captcha(login));
        // Login type 2 together with the matching id shows that the session now belongs to the
        // created child.
        assertTrue(Host.await(() -> AppDataManager.getInstance().getLoginType() == 2));
        assertEquals(child.id, AppDataManager.getInstance().getLogin().getId());
    }

    @Test
    public void refusesWrongInputAndAFourthChild() throws Exception {
        Activity screen = children();
        // An empty account gets a tip inside the dialog; id_sure closes the tip and leaves the
        // form open for the retry below.
        add(screen, "");
        assertEquals("请输入孩子账号", ((TextView) MeTab.shown(R.id.id_tv_tips)).getText().toString());
        MeTab.shown(R.id.id_sure).performClick();
        // An account the store does not hold is answered with a toast rather than a tip, so the
        // test waits for it.
        type(R.id.ed_account, "000");
        MeTab.shown(R.id.commit).performClick();
        assertTrue(Host.await(() -> "该学生账号不存在".equals(Session.toast())));

        RecyclerView list = screen.findViewById(R.id.mRv);
        // Binds three fresh accounts one at a time and waits for the count n after each, so every
        // add starts from an updated list.
        for (int i = 1; i <= 3; i++) {
            int n = i;
            add(screen, Session.user(Session.registered(2, Session.PASSWORD)).accountNumber);
            assertTrue(Host.await(() -> list.getAdapter().getItemCount() == n));
        }
        list.getChildAt(0).performClick();
        menu(0);
        type(R.id.ed_pwd1, "abc12345");
        // The two passwords differ only in the last character, which is enough for the mismatch
        // tip; after the tip closes, cancel closes the password form.
        type(R.id.ed_pwd2, "abc12346");
        MeTab.shown(R.id.commit).performClick();
        assertEquals("两次输入的密码不一致", ((TextView) MeTab.shown(R.id.id_tv_tips)).getText().toString());
        MeTab.shown(R.id.id_sure).performClick();
        MeTab.shown(R.id.cancel).performClick();

        // With three children bound, the add button answers with the limit toast.
        screen.findViewById(R.id.btn_add).performClick();
        assertEquals("最多只能绑定三个孩子", Session.toast());
    }

    /** A new parent signed in, on Me "孩子管理". */
    private static Activity children() throws Exception {
        Activity screen = MeTab.tap(MeTab.open(3), com.obnotor.jingqiao.module_user.R.id.ll_class);
        assertTrue(screen instanceof ChildAccountActivity);
        return screen;
    }

    /**
     * add always takes menu row 0 and settles 100 ms after commit, so the caller can read the
     * toast or tip right away.
     */
    private static void add(Activity screen, String account) {
        screen.findViewById(R.id.btn_add).performClick();
        menu(0);
        type(R.id.ed_account, account);
        MeTab.shown(R.id.commit).performClick();
        Host.settle(100);
    }

    /**
     * Settles before the click so the popup list has laid out its rows, and after it so the next
     * dialog is showing.
     */
    private static void menu(int row) {
        Host.settle(100);
        ((RecyclerView) MeTab.shown(R.id.id_mrv)).getChildAt(row).performClick();
        Host.settle(100);
    }

    private static void type(int id, String text) {
        ((TextView) MeTab.shown(id)).setText(text);
    }

    /**
     * Opens the field's wheel picker, sets the index on options1, confirms, and settles between
     * the steps so each popup is present when it is used.
     */
    private static void pick(int field, int index) {
        MeTab.shown(field).performClick();
        Host.settle(100);
        ((WheelView) MeTab.shown(R.id.options1)).setCurrentItem(index);
        MeTab.shown(R.id.id_tv_confirm).performClick();
        Host.settle(100);
    }
}
