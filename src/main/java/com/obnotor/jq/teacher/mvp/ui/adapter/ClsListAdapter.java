/*
 * Binds class entities to item_cls_list rows and registers btn_invert as a child click target.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.ClsListEntity;

import java.util.List;

@Deprecated
public class ClsListAdapter extends BaseQuickAdapter<ClsListEntity, BaseViewHolder> {

    public ClsListAdapter(List<ClsListEntity> data) {
        super(R.layout.item_cls_list, data);

        addChildClickViewIds(R.id.btn_invert);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClsListEntity item) {
        // A null entry returns early, so that row keeps whatever text the recycled holder last
        // showed.
        if (item == null) {
            return;
        }
        // Appending "" makes a null name display as the text "null".
        holder.setText(R.id.tv_head, item.getEname() + "");
        // Section, grade and name are concatenated with no separator.
        holder.setText(R.id.tv_content1, item.getLearningSection() + item.getGrade() + item.getEname());
    }
}
