/*
 * Binds each ReportEntity to one item_report row. The student name and task name come from the
 * entity. The picture is always the same bg_zuoyejiexi drawable, decoded to a size taken from the
 * screen width.
 */
package com.obnotor.jq.parent.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.parent.mvp.entity.ReportEntity;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportEntity,BaseViewHolder> {

  public ReportAdapter(List<ReportEntity> list) {
    super(R.layout.item_report, list);
  }

  @Override
  protected void convert(BaseViewHolder helper, ReportEntity item) {
      final AppCompatImageView imageView = helper.getView(R.id.id_img_ic);
        helper.setText(R.id.id_tv_content2,item.getStudentname());
        // Half the screen width minus a 20dp margin. For example, a 1080px screen at density 3
        // gives 540 - 60 = 480px wide, and the height gives 120dp = 360px.
        int width = (ScreenUtils.getScreenWidth() / 2) - SizeUtils.dp2px(20);
        int height = SizeUtils.dp2px(120);
    // The load does not depend on the item. override() decodes at the computed size, centerCrop
    // fills it, and pic_error shows if decoding fails.
    Glide.with(getContext())
            .load(R.drawable.bg_zuoyejiexi)
            .centerCrop()
            .error(R.drawable.pic_error)
            .override(width, height)
            .into(imageView);

    helper.setText(R.id.id_title2,item.getTaskname());
  }
}
