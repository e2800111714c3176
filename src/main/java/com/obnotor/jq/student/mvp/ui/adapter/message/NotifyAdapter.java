/*
 * Renders notification entries in rows built from item_notifymsg. Each row shows the message and
 * time from its NotifyEntity, the stored student's name, and a fixed icon. A divider appears on
 * every row except the last.
 */
package com.obnotor.jq.student.mvp.ui.adapter.message;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.student.R;
import com.obnotor.jq.student.mvp.entity.NotifyEntity;

import java.util.List;

public class NotifyAdapter extends BaseQuickAdapter<NotifyEntity, BaseViewHolder> {


    public NotifyAdapter(@Nullable List<NotifyEntity> data) {
        super(R.layout.item_notifymsg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyEntity item) {
        ImageView imageView = helper.getView(R.id.id_img_classes);
        helper.setText(R.id.id_tv_title, item.getMessages());
        helper.setText(R.id.id_time, item.getCreateTime());
        // The student info is read from storage again for every row. When none is stored, the
        // content text is not set, so the row keeps whatever text it already had.
        LoginDataEntity.StudentInfoBean object = AppDataManager.getInstance().getObject("studentinfo", LoginDataEntity.StudentInfoBean.class);
        if (object != null) {
            helper.setText(R.id.id_content, object.getEname());
        }
        // The icon is a bundled drawable loaded at 35dp square, converted to pixels for the
        // current screen.
        GlideArms.with(imageView)
                .load(R.drawable.pic_msgicon)
                .override(SizeUtils.dp2px(35), SizeUtils.dp2px(35))
                .into(imageView);
        // hide the divider on the last item
        if (helper.getAdapterPosition() >= getData().size() - 1) {
            // With 5 items the last position is 4, so only that row, or any position beyond it,
            // hides the divider. The else branch shows it again on rows reused from other
            // positions.
            helper.setVisible(R.id.id_view, false);
        } else {
            helper.setVisible(R.id.id_view, true);
        }

    }
}
