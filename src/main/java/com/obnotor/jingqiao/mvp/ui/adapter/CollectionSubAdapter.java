/*
 * Binds one collected item per row of the collection list, choosing the type label, content text,
 * time and thumbnail by the item's etype. Type 1 rows show the module name and the courseware
 * photo. Type 2 rows show the question's HTML content. Any other value only blanks the type label.
 * The rating bar mirrors the item's level and cannot be touched.
 */
package com.obnotor.jingqiao.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.model.entity.CollectionSubEntity;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CollectionSubAdapter extends BaseQuickAdapter<CollectionSubEntity, BaseViewHolder> {

    public CollectionSubAdapter(List<CollectionSubEntity> data) {
        super(R.layout.item_subject_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionSubEntity item) {
        ImageView imgHead = helper.getView(R.id.img_head);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvSource = helper.getView(R.id.tv_source);
        TextView tvTime = helper.getView(R.id.tv_time);
        MaterialRatingBar materialRatingBar = helper.getView(R.id.ratingbar);
        materialRatingBar.setEnabled(false);//禁用，无触摸
        materialRatingBar.setRating(item.getLevel());//等级
        // The item's own time is a default that the courseware or question time replaces when
        // those details are present.
        tvTime.setText(item.getCreateTime());
        //视频
        if (item.getEtype() == 1) {
            tvContent.setText(item.getChildMoudularName());
            imgHead.setVisibility(View.VISIBLE);
            tvType.setText("视频");
            if (item.getCourseware() != null) {
                tvTime.setText(item.getCourseware().getCreateTime());
                // A null photo becomes an empty string so Glide falls back to the error drawable;
                // the image is requested at 120 by 80 dp.
                GlideArms.with(imgHead)
                        .load(item.getCourseware().getPhoto() != null ? item.getCourseware().getPhoto() : "")
                        .error(R.drawable.pic_video_loading).placeholder(R.drawable.pic_video_loading)
                        .override(SizeUtils.dp2px(120), SizeUtils.dp2px(80))
                        .into(imgHead);
            }

        } else if (item.getEtype() == 2) { //试题
            imgHead.setVisibility(View.GONE);
            tvType.setText("题目");
            // Cleared first so a question without details does not keep a recycled row's text.
            tvContent.setText("");
            if (item.getBankDetails() != null) {
                //解析html格式文本
                String subjectContent = !TextUtils.isEmpty(item.getBankDetails().getSubjectContent()) ? item.getBankDetails().getSubjectContent() : "";
                tvContent.setText(Html.fromHtml(subjectContent));
                tvTime.setText(item.getBankDetails().getCreateTime());
                GlideArms.with(imgHead).load(item.getBankDetails().getPhoto()).error(R.drawable.pic_video_loading)
                        .placeholder(R.drawable.pic_video_loading)
                        .override(SizeUtils.dp2px(120), SizeUtils.dp2px(80))
                        .into(imgHead);
            }
        } else {
            tvType.setText("");
        }
        // The source is set for every etype, after the branch.
        tvSource.setText(item.getNavigation());
    }
}
