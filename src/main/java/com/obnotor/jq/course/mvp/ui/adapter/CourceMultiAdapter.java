/*
 * Multi-type list adapter for course entries: four item providers are registered when it is built,
 * and getItemType routes each entry to one of them by the entry's own item type. The activity goes
 * to the file provider, and the optional task id goes to the list and knowledge-node providers.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.ui.adapter.provider.CustomListProvider;
import com.obnotor.jq.course.mvp.ui.adapter.provider.FileProvider;
import com.obnotor.jq.course.mvp.ui.adapter.provider.KnowNodeProvider;
import com.obnotor.jq.course.mvp.ui.adapter.provider.TextProvider;

import java.util.List;

public class CourceMultiAdapter extends BaseProviderMultiAdapter<CourseEntitys> {


    /**
     * Passes the task id to the two providers that accept one; the other two are built the same
     * way as in the constructor without an id.
     */
    public CourceMultiAdapter(Activity activity, String mtTaskId) {

        addItemProvider(new CustomListProvider(mtTaskId));
        addItemProvider(new KnowNodeProvider(mtTaskId));
        addItemProvider(new FileProvider(activity));
        addItemProvider(new TextProvider());
    }

    public CourceMultiAdapter(Activity activity) {
        super();
        addItemProvider(new CustomListProvider());
        addItemProvider(new KnowNodeProvider());
        addItemProvider(new FileProvider(activity));
        addItemProvider(new TextProvider());


    }


    @Override
    protected int getItemType(List<? extends CourseEntitys> data, int position) {

        // Types 2, 3 and 4 are kept as they are; any other value, such as 0 or 7, is reported as
        // 1, so every entry resolves to one of the view types 1 to 4.
        switch (data.get(position).getItemType()) {
            case 2:
                return 2;
            case 3:
                return 3;

            case 4:
                return 4;

            default:
                return 1;

        }


    }
}
