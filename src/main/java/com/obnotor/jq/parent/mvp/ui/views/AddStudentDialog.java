/*
 * Shows a centered popup that asks for a child's account and hands the typed text to a callback
 * supplied by the caller. Callers build it with create and then call show, which displays the
 * popup, looks up its buttons and input field, and wires their clicks; the layout comes from
 * onCreateContentView. Commit checks that the field is not empty, reports through the listener and
 * closes the popup.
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

public class AddStudentDialog extends BasePopupWindow {

    public static AddStudentDialog create(Context context) {
        // Width is the screen width less 60dp of margin, so a 1080px-wide screen at density 3
        // gives 1080 - 180 = 900px; height wraps the layout content.
        return new AddStudentDialog(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private AddStudentDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_add_student);
    }

    public void show(CallBackListener listener) {
        setPopupGravity(Gravity.CENTER);
        // An outside tap does not close the popup, so the two buttons decide how it ends.
        setOutSideDismiss(false);
        showPopupWindow();
        AppCompatButton commit = (AppCompatButton) findViewById(R.id.commit);
        AppCompatButton cancel = (AppCompatButton) findViewById(R.id.cancel);
        EditText ed_account = (EditText) findViewById(R.id.ed_account);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String account = ed_account.getText().toString();
                // isEmpty only tests for zero length, so text made of spaces passes and is sent as
                // it is; on empty input a tip is shown and the popup stays open.
                if (TextUtils.isEmpty(account)) {
                    showTips("请输入孩子账号");
                    return;
                }
                if (listener != null) {
                    listener.success(account);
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
        void success(String account);
    }
}
