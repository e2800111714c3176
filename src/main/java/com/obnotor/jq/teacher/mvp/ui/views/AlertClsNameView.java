/*
 * Centered popup for typing a new class name, sized to the screen width minus 60 dp with
 * wrap-content height. showView displays it, then attaches the handlers. Cancel dismisses. Commit
 * shows a toast while the field is empty; otherwise it passes the text to the listener, if one was
 * given, and closes. The field starts empty, with no current name prefilled.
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

public class AlertClsNameView extends BasePopupWindow {

    public AlertClsNameView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_alert_cls_name);
    }

    public static AlertClsNameView create(Context context) {
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        return new AlertClsNameView(context, width, WindowManager.LayoutParams.WRAP_CONTENT);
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
            // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only input
            // such as " " reaches the listener.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入修改的班级名称");
                return;
            }
            if (listener != null) listener.callBack(s);
            dismiss();
        });
    }
    /**
     * Receives the new name untrimmed.
     */
    public interface AlertListener {
        void callBack(String name);
    }

}
