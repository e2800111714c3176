/*
 * Deletes a signed-in role-3 account across its four screens, each reached from the previous one's
 * next button through Session.open. The SMS code is read from the server store under the account's
 * phone plus "|5" and typed into the code screen's digit field. deleteAccount also checks an
 * unticked agreement and a wrong code, while backOnDoneScreen leaves the done screen by back
 * instead of its button. Both paths end with the app relaunched as a guest.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.Host;
import host.HostRunner;

/** Delete the account through its four screens (agreement, reason, SMS code, done). */
@RunWith(HostRunner.class)
public class DeleteAccountCodeActivityTest {

    /** A signed-in parent on the first of the four screens, the agreement. */
    private static Activity agreement() throws Exception {
        Activity account = Session.open(Session.loggedIn(3).findViewById(R.id.rl_account));
        return Session.open(account.findViewById(R.id.ll_clean_account));
    }

    private static void sendCode(Activity code, String phone) {
        code.findViewById(R.id.tv_get_code).performClick();
        assertTrue(Host.await(() -> Session.store().smsCodes.containsKey(phone + "|5")));
    }

    /**
     * Enters the digits into the first child of the code view, taps next, then confirms on the
     * popup that follows.
     */
    private static void confirmWithCode(Activity code, String digits) throws Exception {
        ((EditText) ((android.view.ViewGroup) code.findViewById(R.id.vetEditText)).getChildAt(0)).setText(digits);
        code.findViewById(R.id.bnt_next).performClick();
        Session.tapShown(R.id.id_sure);
    }

    @Test
    public void deleteAccount() throws Exception {
        Activity agreement = agreement();
        String phone = AppDataManager.getInstance().getLogin().getPhoneNumber();
        // Next with the box unticked is refused with a toast, and no screen is opened.
        agreement.findViewById(R.id.bnt_next).performClick();
        assertEquals("请勾选同意协议", Session.toast());
        ((CheckBox) agreement.findViewById(R.id.mcheckbox)).setChecked(true);
        Activity reason = Session.open(agreement.findViewById(R.id.bnt_next));
        Activity code = Session.open(reason.findViewById(R.id.bnt_next));
        assertEquals(phone, ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());

        sendCode(code, phone);
        confirmWithCode(code, "1");
        assertTrue(Host.await(() -> "验证码错误".equals(Session.toast())));
        // Screens requested so far are forgotten, so the followed() after the right code gets the
        // done screen.
        Session.drain();
        confirmWithCode(code, Session.store().smsCodes.get(phone + "|5"));
        Activity done = Session.followed();
        assertTrue(done instanceof DeleteAccountSuccessActivity);
        // The server no longer holds any user with the deleted phone.
        assertNull(Session.user(phone));
        done.findViewById(R.id.bnt_next).performClick();
        Session.relaunchedAs(0, null);
    }

    @Test
    public void backOnDoneScreen() throws Exception {
        Activity agreement = agreement();
        String phone = AppDataManager.getInstance().getLogin().getPhoneNumber();
        ((CheckBox) agreement.findViewById(R.id.mcheckbox)).setChecked(true);
        Activity code = Session.open(Session.open(agreement.findViewById(R.id.bnt_next)).findViewById(R.id.bnt_next));
        sendCode(code, phone);
        confirmWithCode(code, Session.store().smsCodes.get(phone + "|5"));
        // Pressing back on the done screen must relaunch the app as a guest, just as its button
        // does.
        Session.followed().onBackPressed();
        Session.relaunchedAs(0, null);
    }
}
