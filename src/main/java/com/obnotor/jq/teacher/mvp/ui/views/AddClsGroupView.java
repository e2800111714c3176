/*
 * Centered popup for entering a class group name, used both to create a group and to rename one.
 * create sizes it to the screen width minus 60 dp, with wrap-content height. The one-argument
 * showView opens it with the layout's own title and an empty field. The two-argument form replaces
 * the title with an edit-group heading, prefills the current name and puts the cursor at its end.
 * In both forms, commit refuses empty text with a toast; otherwise it hands the text to the
 * listener and dismisses.
 */
package com.obnotor.jq.teacher.mvp.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnotor.jq.teacher.R;

import razerdp.basepopup.BasePopupWindow;

public class AddClsGroupView extends BasePopupWindow {

    public AddClsGroupView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_add_cls_group);
    }

    public static AddClsGroupView create(Context context) {
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        return new AddClsGroupView(context, width, WindowManager.LayoutParams.WRAP_CONTENT);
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
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入班级分组名称");
                return;
            }
            if (listener != null) listener.callBack(s);
            dismiss();
        });
    }

    /**
     * The edited text is not compared with groupName, so an unchanged name is still sent to the
     * listener.
     */
    public void showView(String groupName, AlertListener listener) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("修改分组");
        EditText edName = findViewById(R.id.ed_name);
        edName.setText(groupName);
        // Puts the cursor after the prefilled text; for example, a 4-character name leaves it at
        // index 4.
        edName.setSelection(edName.length());
        AppCompatButton cancel = findViewById(R.id.cancel);
        AppCompatButton commit = findViewById(R.id.commit);
        cancel.setOnClickListener(v -> dismiss());
        commit.setOnClickListener(v -> {
            String s = edName.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入班级分组名称");
                return;
            }
            // The listener may be null, in which case the popup just closes.
            if (listener != null) listener.callBack(s);
            dismiss();
        });
    }


    public interface AlertListener {
        void callBack(String name);
    }
}
