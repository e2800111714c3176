/*
 * Shows a course task screen inside the base fragment container. Route extras are injected before
 * the base onCreate, so the title and fragment arguments are ready when the base class asks for
 * them.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.commonsdk.activitys.BaseFragmentActivity;
import com.obnotor.jingqiao.commonsdk.entity.BusForTask;
import com.obnotor.jq.course.mvp.ui.fragments.CourseMultiFragment;

import org.greenrobot.eventbus.EventBus;

public class CourseFragmentDetailActivity extends BaseFragmentActivity {
    @Autowired
    String title;
    @Autowired
    int type;
    @Autowired
    String taskid;
    @Autowired
    String taskType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public String titleName() {
        return title;
    }

    @Override
    public Fragment initFragment() {
        // The task id and task type from the route choose the content that the course fragment
        // loads.
        return CourseMultiFragment.create(taskid,taskType);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a refresh request after this screen closes, so subscribers to BusForTask can
        // reload their task data.
        EventBus.getDefault().post(new BusForTask().setRefresh(true));
    }
}
