/*
 * Renders the parent's system messages as a tree. getItemType picks a row's type from the node's
 * class: a PSysMsgEntity child row is type 0 and is drawn by RootNodeProvider, and each ListBean
 * report under it is type 1 and is drawn by SecondNodeProvider.
 */
package com.obnotor.jq.parent.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.obnotor.jq.parent.mvp.entity.PSysMsgEntity;
import com.obnotor.jq.parent.mvp.ui.adapter.sysnotify.RootNodeProvider;
import com.obnotor.jq.parent.mvp.ui.adapter.sysnotify.SecondNodeProvider;

import java.util.List;

/**
 * 系统消息：孩子(0)与周报(1)
 */
public class PSysMsgAdapter extends BaseNodeAdapter {

    public PSysMsgAdapter() {
        addNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof PSysMsgEntity) {
            return 0;
        } else if (node instanceof PSysMsgEntity.ListBean) {
            return 1;
        }
        // Rows of any other class get -1.
        return -1;
    }
}
