/*
 * Shows a centered popup where the user picks a teacher from a list of names, then confirms,
 * cancels or asks to add a teacher. create sizes the window, showView displays it and wires the
 * buttons, and initSpinner turns the names into selectable entries on a text view. That text view
 * holds the chosen name as its text and the chosen list index as its tag. The confirm button reads
 * both back and hands them to AlertListener.
 */
package com.obnotor.jq.teacher.mvp.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectMinView;
import com.obnotor.jq.teacher.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TranslateClsView extends BasePopupWindow implements AdapterView.OnItemSelectedListener {


    private TranslateClsView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_translate_cls);
    }

    /**
     * Width is the screen width minus 60dp, so on a 1080px screen at density 3 the popup is 900px
     * wide; height wraps its content.
     */
    public static TranslateClsView create(Context context) {
        int w = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        return new TranslateClsView(context, w, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showView(List<String> teachers, final AlertListener alertListener) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        EditText ed_name = findViewById(R.id.ed_name);
        EditText ed_phone = findViewById(R.id.ed_phone);
        AppCompatButton cancel = findViewById(R.id.cancel);
        AppCompatButton commit = findViewById(R.id.commit);
        AppCompatTextView tv_spinner = findViewById(R.id.tv_spinner);
        cancel.setOnClickListener(v -> dismiss());
        // An empty name keeps the popup open and shows a tip instead; that check runs before the
        // tag is parsed. Otherwise the tag, which is the index into teachers, is passed as id.
        // With teachers ["A","B"] and "B" picked, this calls callBack("B", 1).
        commit.setOnClickListener(v -> {
            String teacherName = tv_spinner.getText().toString();
            if (TextUtils.isEmpty(teacherName)) {
                TipsSingleDialog.create(getContext()).showDiaglog("请选择老师", null);
                return;
            }
            if (alertListener != null) {
                alertListener.callBack(teacherName, Integer.parseInt(tv_spinner.getTag().toString()));
            }
            dismiss();
        });
        ImageView img_add = findViewById(R.id.img_add);
        img_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is dismissed only when a listener exists, so without one the add icon
                // does nothing.
                if (alertListener != null) {
                    alertListener.addTeacher();
                    dismiss();
                }
            }
        });
        initSpinner(tv_spinner, teachers);

    }

    private void initSpinner(final AppCompatTextView tv_spinner, List<String> teachers) {
        // Each entry records its index in teachers as its position, which later becomes the text
        // view's tag.
        final List<TextSingleEntity> cities = new ArrayList<>();
        for (int i = 0; i < teachers.size(); i++) {
            TextSingleEntity citysEntity = new TextSingleEntity();
            cities.add(citysEntity.setContent(teachers.get(i)).setPosition(i));
        }
        // The first teacher is preselected, so confirming without opening the list returns index
        // 0.
        if (!cities.isEmpty()) {
            tv_spinner.setTag(0);
            tv_spinner.setText(cities.get(0).getContent());
        }

        tv_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cities.isEmpty()) {
                    TipsSingleDialog.create(getContext()).showDiaglog("当前没有老师,请邀请老师进班", null);
                    return;
                }
                // The selection list matches the text view's width, and picking an entry
                // overwrites both the shown name and the index tag.
                TextSingleSelectMinView.create(getContext(), tv_spinner.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT).showWithTranslateBack(tv_spinner, cities, new TextSingleSelectMinView.TextSingleListener() {
                    @Override
                    public void CallBack(TextSingleEntity cityEntity) {
                        tv_spinner.setText(cityEntity.getContent());
                        tv_spinner.setTag(cityEntity.getPosition());
                    }
                });
            }
        });
    }

    /**
     * addTeacher is called from the add icon. callBack receives the chosen name and its index in
     * the list given to showView.
     */
    public interface AlertListener {
        void addTeacher();

        void callBack(String teacherName, int id);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
