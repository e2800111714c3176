/*
 * Centered popup for entering a student account to invite. The constructor is private, so create
 * is the way to build one; it sets the width to the screen width minus 60 dp and the height to
 * wrap content. showView displays the popup and wires the buttons. Cancel dismisses. Commit shows
 * a toast on empty input; otherwise it sends the text to the listener and closes.
 */
package com.obnotor.jq.teacher.mvp.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnotor.jq.teacher.R;

import razerdp.basepopup.BasePopupWindow;

public class InvitationStudentView extends BasePopupWindow {


    private InvitationStudentView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_t_add_student);
    }

    public static InvitationStudentView create(Context context) {
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        return new InvitationStudentView(context, width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showView(AlertListener listener) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        EditText edPhone = findViewById(R.id.ed_phone);
        AppCompatButton cancel = findViewById(R.id.btn_cancel);
        AppCompatButton commit = findViewById(R.id.btn_commit);
        // Each button gets a handler only if findViewById returned it; a missing button is left
        // without one.
        if (cancel != null) cancel.setOnClickListener(v -> dismiss());
        if (commit != null) {
            commit.setOnClickListener(v -> {
                String s = edPhone.getText().toString();
                // Only empty input is refused, so the text is not checked against any account
                // format.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("请输入学生账号");
                    return;
                }
                if (listener != null) listener.callBack(s);
                dismiss();
            });
        }
    }


    public interface AlertListener {
        /**
         * Receives the account text exactly as typed.
         */
        void callBack(String phone);
    }
}
