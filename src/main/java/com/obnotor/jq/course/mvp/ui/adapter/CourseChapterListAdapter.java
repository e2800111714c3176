/*
 * Shows a course's chapters as a two-level tree: the constructor registers a provider for chapter
 * heads and one for their modules, and getItemType gives each flat row its view type from the
 * node's class, which the registered providers then render.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.obnotor.jq.course.mvp.entity.ChapterListEntity;

import java.util.List;

/**
 * 章节列表：章节头(0)与模块(1)
 */
public class CourseChapterListAdapter extends BaseNodeAdapter {

    /**
     * Both providers are added here, so they are in place before any data reaches the adapter.
     */
    public CourseChapterListAdapter() {
        addNodeProvider(new CourseChapterHeadProvider());
        addNodeProvider(new CourseChapterBodyProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ChapterListEntity) {
            return 0;
        } else if (node instanceof ChapterListEntity.ModuleList) {
            return 1;
        }
        // A node of any other class gets -1.
        return -1;
    }
}
