/*
 * Multi-type list for messages that maps view type 0 to a text layout and type 1 to an
 * image-and-text layout. Each MessageEntity's item type selects its layout, and convert fills in
 * nothing for either type, so rows show their layouts as inflated.
 */
package com.obnotor.jingqiao.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.model.entity.MessageEntity;

import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder> {

    public MessageAdapter(List<MessageEntity> data) {
        super(data);
        addItemType(0, R.layout.item_message_text);
        addItemType(1, R.layout.item_message_img_text);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                break;
            case 1:

                break;
        }
    }
}
