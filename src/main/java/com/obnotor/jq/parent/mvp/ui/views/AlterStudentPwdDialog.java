/*
 * Shows a centered popup where a new password is typed twice and, once both entries match, passes
 * it to a callback supplied by the caller. create sizes the popup, onCreateContentView supplies
 * its layout, and show displays it and attaches click handlers to the two buttons. Each call to
 * show sets the handlers again, which replaces the ones from an earlier call.
 */
package com.obnotor.jq.parent.mvp.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jq.parent.R;

import razerdp.basepopup.BasePopupWindow;

public class AlterStudentPwdDialog extends BasePopupWindow {

    public static AlterStudentPwdDialog create(Context context) {
        return new AlterStudentPwdDialog(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private AlterStudentPwdDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_alter_student_pw);
    }

    public void show(CallBackListener listener) {
        setPopupGravity(Gravity.CENTER);
        // An outside tap does not close the popup.
        setOutSideDismiss(false);
        showPopupWindow();

        AppCompatButton commit = (AppCompatButton) findViewById(R.id.commit);
        AppCompatButton cancel = (AppCompatButton) findViewById(R.id.cancel);
        EditText ed_pwd1 = (EditText) findViewById(R.id.ed_pwd1);
        EditText ed_pwd2 = (EditText) findViewById(R.id.ed_pwd2);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pwd1 = ed_pwd1.getText().toString();
                String pwd2 = ed_pwd2.getText().toString();
                // Checks run in a fixed order: first field, then second field, then equality. Each
                // failure shows one tip and leaves the popup open; for example, "abc" and "abd"
                // pass both emptiness checks and stop at the mismatch tip.
                if (TextUtils.isEmpty(pwd1)) {
                    showTips("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(pwd2)) {
                    showTips("请输入确认密码");
                    return;
                }
                if (!pwd1.equals(pwd2)) {
                    showTips("两次输入的密码不一致");
                    return;
                }
                if (listener != null) {
                    // pwd2 equals pwd1 at this point, so either value could be sent; the popup
                    // closes even when no listener was given.
                    listener.success(pwd2);
                }
                dismiss();
            }
        });

    }

    private void showTips(String s) {
        TipsSingleDialog dialog = TipsSingleDialog.create(getContext());
        dialog.showDiaglog(s, null);
    }

    public interface CallBackListener {
        void success(String pwd);
    }
}
