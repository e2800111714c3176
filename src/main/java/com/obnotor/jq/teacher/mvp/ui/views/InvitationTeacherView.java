/*
 * Centered popup for entering a teacher's phone number to invite, sized to the screen width minus
 * 60 dp. showView displays it. Cancel dismisses. Commit shows a toast when the field is empty, or
 * else passes the raw text to the listener and dismisses.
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

public class InvitationTeacherView extends BasePopupWindow {

    public InvitationTeacherView(Context context, int width, int height) {
        super(context, width, height);
    }
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_add_teacher);
    }

    public static InvitationTeacherView create(Context context) {
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        return new InvitationTeacherView(context, width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showView(AlertListener listener) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        EditText edPhone = findViewById(R.id.ed_phone);
        // These ids in layout_add_teacher are used without null checks, so both buttons must exist
        // in that layout.
        AppCompatButton cancel = findViewById(R.id.cancel);
        AppCompatButton commit = findViewById(R.id.commit);
        cancel.setOnClickListener(v -> dismiss());
        commit.setOnClickListener(v -> {
            String s = edPhone.getText().toString();
            // No phone format is checked, so any non-empty text, for example "abc", reaches the
            // listener.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入老师手机号");
                return;
            }
            if (listener != null) listener.callBack(s);
            dismiss();
        });
    }

    public interface AlertListener {
        void callBack(String phone);
    }
}
