/*
 * Draws the top-level rows of a node-tree list as view type 0. Each row casts its node to
 * PSysMsgEntity and shows the student name and class name separated by a tab. An arrow is turned
 * to match the node's expanded state. A click asks the owning adapter to toggle that node, and the
 * arrow then follows the new state when the row is bound again.
 */
package com.obnotor.jq.parent.mvp.ui.adapter.sysnotify;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.parent.mvp.entity.PSysMsgEntity;

public class RootNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 0 keeps these rows apart from the type 1 rows drawn by SecondNodeProvider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Nodes routed here must be PSysMsgEntity, or the cast throws ClassCastException.
        PSysMsgEntity entity = (PSysMsgEntity) item;

        helper.setText(R.id.tv_name,entity.getStudentName()+"\t"+entity.getEclassname());
        ImageView imageView = helper.findView(R.id.img_expand);
        // Expanded rows turn the arrow 180 degrees and collapsed rows reset it to 0, so reused
        // views always match the node's state.
        if (entity.isExpanded()) {
            imageView.setRotation(180f);
        } else {
            imageView.setRotation(0f);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
