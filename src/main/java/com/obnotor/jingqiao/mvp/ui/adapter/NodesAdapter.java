/*
 * Binds one note per row: a rounded, cropped screenshot thumbnail plus the module name, source and
 * creation time. The image options are built once per adapter and shared by every row's load.
 */
package com.obnotor.jingqiao.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.model.entity.NodeEntity;

import java.util.List;

public class NodesAdapter extends BaseQuickAdapter<NodeEntity, BaseViewHolder> {
    /**
     * Built when the adapter is constructed, so the 10 dp corners and the 120 by 80 dp target stay
     * fixed for the adapter's life; a change here affects every row.
     */
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))
            .centerCrop()
            .override(SizeUtils.dp2px(120), SizeUtils.dp2px(80));

    public NodesAdapter(List<NodeEntity> data) {
        super(R.layout.item_nodes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NodeEntity item) {
        ImageView imgHead = helper.getView(R.id.img_head);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvSource = helper.getView(R.id.tv_source);
        TextView tvTime = helper.getView(R.id.tv_time);

        // A screenshot that fails to load shows ic_load_error instead.
        GlideArms.with(imgHead).load(item.getScreenShotImg())
                .error(R.drawable.ic_load_error)
                .apply(options)
                .into(imgHead);
        tvContent.setText(item.getChildMoudularName());
        tvSource.setText(item.getNavigation());
        tvTime.setText(item.getCreateTime());


    }
}
