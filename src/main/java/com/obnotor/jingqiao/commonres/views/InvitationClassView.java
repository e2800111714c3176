/*
 * Shows a centered popup with one text field and cancel and commit buttons, handing the entered
 * text to an AlertListener. create sizes it to the screen width minus 60 dp. showView displays it
 * and wires both buttons. Outside taps are ignored, so only the buttons close it.
 */
package com.obnotor.jingqiao.commonres.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class InvitationClassView extends BasePopupWindow {

    public InvitationClassView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_into_class);
    }

    public static InvitationClassView create(Context context) {
        int widthPixels = ScreenUtils.getScreenWidth();
        // On a 1080 px screen at density 3.0, 60 dp is 180 px, giving a 900 px wide popup.
        int width = widthPixels - SizeUtils.dp2px(60);
        return new InvitationClassView(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showView(AlertListener listener) {
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        showPopupWindow();
        EditText ed_name = findViewById(R.id.ed_name);
        AppCompatButton cancel = findViewById(R.id.cancel);
        AppCompatButton commit = findViewById(R.id.commit);

        // Cancel closes the popup without notifying the listener.
        cancel.setOnClickListener(v -> dismiss());
        // The text is passed exactly as typed, including an empty string. The popup is dismissed
        // even when listener is null.
        commit.setOnClickListener(v -> {
            String names = ed_name.getText().toString();
            if (listener != null) {
                listener.callBack(names);
            }
            dismiss();
        });
    }


    public interface AlertListener {
        void callBack(String content);
    }
}
