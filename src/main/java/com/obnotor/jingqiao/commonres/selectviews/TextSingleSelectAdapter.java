/*
 * Binds each TextSingleEntity to a public_item_text row for the select popups, showing only its
 * content text.
 */
package com.obnotor.jingqiao.commonres.selectviews;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.commonres.R;

import java.util.List;

public class TextSingleSelectAdapter extends BaseQuickAdapter<TextSingleEntity, BaseViewHolder> {


    public TextSingleSelectAdapter(@Nullable List<TextSingleEntity> singleEntities) {
        super(R.layout.public_item_text, singleEntities);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TextSingleEntity singleEntity) {
        // The item layout must hold a TextView with the id id_tv_content. The entity's other
        // fields are not displayed.
        TextView contentText = baseViewHolder.getView(R.id.id_tv_content);
        contentText.setText(singleEntity.getContent());
    }
}
