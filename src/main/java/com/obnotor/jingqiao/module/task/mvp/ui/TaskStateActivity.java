/*
 * Hosts one task-state fragment chosen by the stored login type, and passes the routed fields on
 * to that fragment and to the title.
 */
package com.obnotor.jingqiao.module.task.mvp.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obnotor.jingqiao.commonsdk.activitys.BaseFragmentActivity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStateStudentFragment;
import com.obnotor.jingqiao.module.task.mvp.ui.teacher.TaskStateTeacherFragment;

public class TaskStateActivity extends BaseFragmentActivity {

    @Autowired
    public String classId;

    @Autowired
    public String groupId;

    @Autowired
    public String subjectName;

    @Autowired
    public String type;

    @Autowired
    public String title;

    @Autowired
    public String userid;

    @Override
    public String titleName() {
        // This is null when no title extra was routed.
        return title;
    }

    @Override
    public Fragment initFragment() {
        // Login type 1 gets the teacher fragment with class, group, subject and type. Types 2 and
        // 3 get the student fragment with type and userid. Any other type returns null.
        if (AppDataManager.getInstance().getLoginType() == 1) {
            return TaskStateTeacherFragment.create(classId, groupId, subjectName, type);
        } else if (AppDataManager.getInstance().getLoginType() == 2 || AppDataManager.getInstance().getLoginType() == 3) {
            return TaskStateStudentFragment.create(type, userid);
        } else {
            return null;
        }
    }
}
