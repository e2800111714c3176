/*
 * Shows a centered popup for registering a child, with a name field, a password field, and sex and
 * grade fields filled from scrolling pickers. show displays the popup and wires every handler. A
 * picker choice writes both the visible label and a 1-based number into the view's tag. On commit
 * the four fields are checked in order. If all are filled, the name, the password and the two tag
 * numbers as strings go to the callback, and then the popup closes.
 */
package com.obnotor.jq.parent.mvp.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.pickviews.PickerView;
import com.obnotor.jq.parent.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CreateStudentDialog extends BasePopupWindow {

    public static CreateStudentDialog create(Context context) {
        // Width is the screen width minus 60dp and height wraps the content, so the popup scales
        // with the device.
        return new CreateStudentDialog(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private CreateStudentDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_invert_student);
    }

    public void show(CallBackListener listener) {
        setPopupGravity(Gravity.CENTER);
        // An outside tap does not close the popup.
        setOutSideDismiss(false);
        showPopupWindow();
        AppCompatButton commit = (AppCompatButton) findViewById(R.id.commit);
        AppCompatButton cancel = (AppCompatButton) findViewById(R.id.cancel);
        EditText ed_name = (EditText) findViewById(R.id.ed_name);
        EditText ed_pw = (EditText) findViewById(R.id.ed_pw);
        TextView tv_sex = (TextView) findViewById(R.id.tv_sex);
        TextView tv_grade = (TextView) findViewById(R.id.tv_grade);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The option list is rebuilt on each tap, so the picker starts from these two
                // entries every time it opens.
                List<String> strings = new ArrayList<>();
                strings.add("男");
                strings.add("女");
                PickerView.builder().setContext(view.getContext())
                        .setSingleContents(strings)
                        .setTitle("选择性别")
                        .buildByContent()
                        .showPickView(new PickerView.SingleContent() {
                            @Override
                            public void data(String d1, int index) {
                                tv_sex.setText(d1);
                                // The tag stores the picker index plus one, so the first option is
                                // stored as 1 and the second as 2. This number, not the label, is
                                // what commit sends.
                                tv_sex.setTag(index + 1);
                            }
                        });
            }
        });
        tv_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> strings = new ArrayList<>();
                strings.add("小学一年级");
                strings.add("小学二年级");
                strings.add("小学三年级");
                strings.add("小学四年级");
                strings.add("小学五年级");
                strings.add("小学六年级");
                strings.add("七年级");
                strings.add("八年级");
                strings.add("九年级");
                strings.add("高一");
                strings.add("高二");
                strings.add("高三");
                PickerView.builder().setContext(view.getContext())
                        .setSingleContents(strings)
                        .setTitle("选择年级")
                        .buildByContent()
                        .showPickView(new PickerView.SingleContent() {
                            @Override
                            public void data(String d1, int index) {
                                tv_grade.setText(d1);
                                // The twelve grades map to tags 1 to 12; for example, picking the
                                // seventh entry (index 6) stores 7.
                                tv_grade.setTag(index + 1);
                            }
                        });
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = ed_name.getText().toString();
                String pw = ed_pw.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showTips("请输入孩子名称");
                    return;
                }
                // Sex and grade count as filled when their label text is not empty, while the
                // values sent are the tags set by the pickers.
                if (TextUtils.isEmpty(tv_sex.getText().toString())) {
                    showTips("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(tv_grade.getText().toString())) {
                    showTips("请选择班级");
                    return;
                }
                if (TextUtils.isEmpty(pw)) {
                    showTips("请输入密码");
                    return;
                }

                if (listener != null) {
                    // getTag returns the Integer stored by the picker callback, and toString turns
                    // it into text such as "7".
                    listener.success(name, pw, tv_sex.getTag().toString(), tv_grade.getTag().toString());
                }
                dismiss();
            }
        });
    }

    /**
     * Each tip creates a new TipsSingleDialog from this popup's context.
     */
    private void showTips(String s) {
        TipsSingleDialog dialog = TipsSingleDialog.create(getContext());
        dialog.showDiaglog(s, null);
    }
    public interface CallBackListener {
        void success(String name, String pwd, String sex, String grade);
    }

}
