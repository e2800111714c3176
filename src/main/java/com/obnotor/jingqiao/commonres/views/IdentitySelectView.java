/*
 * Shows a centered modal popup where the user picks exactly one of three roles and reports the
 * choice to a listener. The static factory sizes the window to the screen width minus 40 dp.
 * showWindow then displays it, looks up the row, checkbox and button views from the inflated
 * layout and wires their clicks. The row handlers keep the checkboxes mutually exclusive, so the
 * commit handler finds at most one box checked and passes its code to SelectCallBackListener
 * before dismissing.
 */
package com.obnotor.jingqiao.commonres.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class IdentitySelectView extends BasePopupWindow {

    public IdentitySelectView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        // Inflates layout_identity_select as the popup body; every id looked up in showWindow must
        // exist in this layout.
        return createPopupById(R.layout.layout_identity_select);
    }

    public static IdentitySelectView create(Context context) {
        int widthPixels = ScreenUtils.getScreenWidth();
        // On a 1080 px wide screen at density 3.0, 40 dp is 120 px, giving a 960 px wide popup;
        // the height wraps the content.
        int width = widthPixels - SizeUtils.dp2px(40);
        return new IdentitySelectView(context,width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showWindow(SelectCallBackListener listener){
        // Outside taps neither dismiss the popup nor reach views behind it, so it closes only
        // through the back image or a successful commit.
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        showPopupWindow();

        LinearLayout ll_teacher = findViewById(R.id.ll_teacher);
        LinearLayout ll_parent = findViewById(R.id.ll_parent);
        LinearLayout ll_student = findViewById(R.id.ll_student);

        ImageView img_back = findViewById(R.id.img_back);
        AppCompatCheckBox check_parent = findViewById(R.id.check_parent);
        AppCompatCheckBox check_student = findViewById(R.id.check_student);
        AppCompatCheckBox check_teacher = findViewById(R.id.check_teacher);
        AppCompatButton btn_commit = findViewById(R.id.btn_commit);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) {
                    listener.cancel();
                    dismiss();
                }
            }
        });

        // Tapping a row toggles its own box, and checking it clears the other two, which keeps at
        // most one role selected. Tapping an already checked row unchecks it and leaves no role
        // selected.
        ll_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_teacher.isChecked()){
                    check_teacher.setChecked(false);
                }else {
                    check_teacher.setChecked(true);
                    check_parent.setChecked(false);
                    check_student.setChecked(false);
                }
            }
        });
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_parent.isChecked()){
                    check_parent.setChecked(false);
                }else {
                    check_parent.setChecked(true);
                    check_student.setChecked(false);
                    check_teacher.setChecked(false);
                }
            }
        });
        ll_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_student.isChecked()){
                    check_student.setChecked(false);
                }else {
                    check_student.setChecked(true);
                    check_parent.setChecked(false);
                    check_teacher.setChecked(false);
                }
            }
        });

        // When no box is checked, nothing happens and the popup stays open. Otherwise the checked
        // box is reported through callBack and the popup is dismissed. Because the rows keep the
        // boxes exclusive, only one of the three branches runs per tap.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_teacher.isChecked()){
                    listener.callBack(1);
                    dismiss();
                }
                if (check_student.isChecked()){
                    listener.callBack(2);
                    dismiss();
                }
                if (check_parent.isChecked()){
                    listener.callBack(3);
                    dismiss();
                }
            }
        });
    }

    /**
     * Receives the outcome: cancel when the back image is tapped, and callBack with the role code
     * after a commit.
     */
    public interface SelectCallBackListener{
        void cancel();
        void callBack(int index); //标识--1老师 2学生 3家长
    }
}
