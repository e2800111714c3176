/*
 * Binds notification entries to item_notifymsg rows showing the message, the creation time and the
 * class text. Each row also gets a 35 dp circular bitmap drawn from that same class text with two
 * color resources, loaded through Glide. The divider view is hidden on the last row only.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonres.bitmaps.CircleBitmapUtil;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.NotifyEntity;

import java.util.List;

@Deprecated
public class NotifyAdapter extends BaseQuickAdapter<NotifyEntity, BaseViewHolder> {

    public NotifyAdapter(List<NotifyEntity> data) {
        super(R.layout.item_notifymsg, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotifyEntity item) {
        ImageView imageView = holder.getView(R.id.id_img_classes);

        holder.setText(R.id.id_tv_title, item.getMessages());
        holder.setText(R.id.id_time, item.getCreateTime());

        // Despite the variable name, this holds the item's eclass text, which is used both as the
        // content line and as the text drawn in the circle.
        String myImgUrl = item.getEclass();

        // Null or empty text becomes "", so both the content line and the circle bitmap get an
        // empty string rather than null.
        if (TextUtils.isEmpty(myImgUrl)) {
            myImgUrl = "";
        }

        holder.setText(R.id.id_content, myImgUrl);

        // A new bitmap is generated on every bind and then sized to 35 dp square.
        GlideArms.with(imageView)
                .load(CircleBitmapUtil
                        .createTextCircleBitMap(imageView.getContext().getResources().getColor(R.color.public_color_blue_148CF9),
                                imageView.getContext().getResources().getColor(R.color.white),
                                SizeUtils.dp2px(35), myImgUrl))
                .override(SizeUtils.dp2px(35), SizeUtils.dp2px(35))
                .into(imageView);

        // Only the final position hides the divider. With 3 items, positions 0 and 1 show it and
        // position 2 (size - 1) hides it.
        if (holder.getAdapterPosition() >= getData().size() - 1) {
            holder.setVisible(R.id.id_view, false);
        } else {
            holder.setVisible(R.id.id_view, true);
        }
    }
}
