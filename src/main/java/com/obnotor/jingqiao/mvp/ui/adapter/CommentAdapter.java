/*
 * Binds one comment per row of the comment list. The comment text, its time, the module name, the
 * source and a read-only rating are set for every row, and then etype decides the type label and
 * the item time. Type 1 shows the courseware thumbnail and time. Type 2 replaces the module name
 * with the question's parsed HTML content. Other values only blank the type label.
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
import com.obnotor.jingqiao.mvp.model.entity.CommentEntity;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public CommentAdapter(List<CommentEntity> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        ImageView imgHead = helper.getView(R.id.img_head);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvSource = helper.getView(R.id.tv_source);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvCommentTime = helper.getView(R.id.tv_commenttime);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        tv_comment.setText(item.getComment());//评论
        tvCommentTime.setText(item.getCreateTime());
        tvContent.setText(item.getChildMoudularName());
        tvSource.setText(item.getNavigation());
        MaterialRatingBar materialRatingBar = helper.getView(R.id.ratingbar);
        materialRatingBar.setEnabled(false);//禁用，无触摸
        materialRatingBar.setRating(item.getLevel());//等级
        // etype 1 is a video entry whose time and thumbnail come from its courseware.
        if (item.getEtype() == 1) {//视频
            imgHead.setVisibility(View.VISIBLE);
            tvType.setText("视频");
            if (item.getCourseware() != null) {
                tvTime.setText(item.getCourseware().getCreateTime());
                GlideArms.with(imgHead).load(item.getCourseware().getPhoto()).error(R.drawable.pic_video_loading)
                        .placeholder(R.drawable.pic_video_loading)
                        .override(SizeUtils.dp2px(120), SizeUtils.dp2px(80))
                        .into(imgHead);
            } else {
                // Cleared so a recycled row without courseware shows no stale time.
                tvTime.setText("");
            }

        } else if (item.getEtype() == 2) {
            imgHead.setVisibility(View.GONE);
            tvType.setText("题目");
            if (item.getBankDetails() != null) {
                //解析html格式文本
                String subjectContent = !TextUtils.isEmpty(item.getBankDetails().getSubjectContent()) ? item.getBankDetails().getSubjectContent() : "";
                // This replaces the module name set above, so question rows show the question text
                // instead.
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
    }
}
