/*
 * Builds a multi-type list of course entries by registering four item providers and sending each
 * entry to one of them by its item type. Types 2, 3 and 4 pass through unchanged, and every other
 * value falls back to 1, the type the custom list provider claims.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment.provider;

import android.app.Activity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.List;

public class AssignCourceMultiAdapter extends BaseProviderMultiAdapter<CourseEntitys> {


    public AssignCourceMultiAdapter(Activity activity) {
        addItemProvider(new AssignCustomListProvider());
        addItemProvider(new AssignKnowNodeProvider());
        addItemProvider(new AssignFileProvider(activity));
        addItemProvider(new AssignTextProvider());
    }

    /**
     * The task id reaches only the list provider.
     */
    public AssignCourceMultiAdapter(Activity activity,String taskId) {
        addItemProvider(new AssignCustomListProvider(taskId));
        addItemProvider(new AssignKnowNodeProvider());
        addItemProvider(new AssignFileProvider(activity));
        addItemProvider(new AssignTextProvider());
    }

    @Override
    protected int getItemType(List<? extends CourseEntitys> list, int i) {
        // For example, an entry whose item type is 0 or 7 gets 1 and is drawn as a custom list
        // row.
        int type = list.get(i).getItemType();
        int i1 = 1;
        if (type == 2) {
            i1 = 2;
        } else if (type == 3) {
            i1 = 3;
        }else if (type == 4) {
            i1 = 4;
        }
        return i1;
    }
}
