/*
 * Plain screen that shows the activity_teacher layout and sets up no data and no injection.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jq.teacher.R;

public class TeacherActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // A non-zero layout id lets the base class set the content view itself.
        return R.layout.activity_teacher;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
