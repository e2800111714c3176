/*
 * Hosts a single StudentAcademicFragment for one student, with the screen title and student id
 * delivered as router extras that may be null.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.academic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonsdk.activitys.BaseFragmentActivity;

public class StudentAcademicActivity extends BaseFragmentActivity {


    @Autowired(name = "title")
    String title;

    @Autowired(name = "studentId")
    String studentId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so title and studentId are already set before any
        // base-class setup that reads titleName or initFragment.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public String titleName() {
        return title;
    }

    @Override
    public Fragment initFragment() {
        return StudentAcademicFragment.create(studentId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
