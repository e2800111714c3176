/*
 * Renders and toggles the chapter header row of a node-tree list. convert writes the chapter name
 * and sets the arrow rotation from the entity's expanded flag. onClick expands or collapses the
 * node through the owning adapter, then applies the same rule again, so the arrow sits at 0
 * degrees when expanded and 180 when collapsed.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.ChapterListEntity;

public class CourseChapterHeadProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // View type 0 is the key the node adapter uses to send header nodes to this provider, so
        // it must not clash with any other provider registered on the same adapter.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_chapter_top;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ChapterListEntity entity = (ChapterListEntity) baseNode;
        TextView tvTip = baseViewHolder.getView(R.id.tv_head_content);
        ImageView img = baseViewHolder.getView(R.id.img_expand);
        tvTip.setText(entity.getEname());
        if (entity.isExpanded()) {
            img.setRotation(0);
        }else{
            img.setRotation(180);
        }
    }

    @Override
    public void onClick(BaseViewHolder holder, View view, BaseNode data, int position) {
        ChapterListEntity entity = (ChapterListEntity) data;
        // Toggles the node at this position with animation and notification, passing 110 as the
        // last argument. The rotation below is set after this call, so it reads the state the
        // toggle has just produced.
        getAdapter().expandOrCollapse(position, true, true, 110);
        ImageView img = holder.getView(R.id.img_expand);
        if (entity.isExpanded()) {
            img.setRotation(0);
        }else{
            img.setRotation(180);
        }
    }

}
