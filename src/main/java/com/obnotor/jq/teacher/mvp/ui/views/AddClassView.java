/*
 * Centered popup that asks for a class name and passes it back. create sizes it to the screen
 * width minus 60 dp, with wrap-content height. showView must be called to display it; it then
 * finds the name field and the buttons and attaches handlers. Cancel only dismisses. Commit shows
 * a toast and stays open when the text is empty; otherwise it calls the listener, if there is one,
 * with the text and dismisses.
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

public class AddClassView extends BasePopupWindow {

    public AddClassView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_add_class);
    }

    public static AddClassView create(Context context) {
        // For example, a 1080 px screen at 3x density gives 1080 − 180 = 900 px width.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        return new AddClassView(context, width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showView(AlertListener listener) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        EditText edName = findViewById(R.id.ed_name);
        AppCompatButton cancel = findViewById(R.id.cancel);
        AppCompatButton commit = findViewById(R.id.commit);
        cancel.setOnClickListener(v -> dismiss());
        commit.setOnClickListener(v -> {
            String s = edName.getText().toString();
            // Only empty text is rejected, so whitespace such as " " is passed on unchanged.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入班级名称");
                return;
            }
            if (listener != null) listener.callBack(s);
            dismiss();
        });
    }

    /**
     * Receives the name exactly as typed.
     */
    public interface AlertListener {
        void callBack(String name);
    }
}
