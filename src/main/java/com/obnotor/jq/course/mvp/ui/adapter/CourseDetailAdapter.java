/*
 * Binds one course item row: a title, a description or type label, a launch icon and a donut
 * progress ring, each chosen from etype, the free flag and the progress. The constructor registers
 * the launch icon and the ring as child-click views, so the hosting screen handles their taps
 * through the adapter's child-click listener. Because holders are reused, convert cancels any
 * Glide load on the icon first, and each etype branch sets the visibility of both the icon and the
 * ring.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.List;

public class CourseDetailAdapter extends BaseQuickAdapter<CourseEntitys, BaseViewHolder> {

    /**
     * A 40dp image with 10dp rounded corners, applied only to the pic_error fallback.
     */
    RequestOptions options = RequestOptions
            .bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))
            .centerCrop()
            .override(SizeUtils.dp2px(40f), SizeUtils.dp2px(40f));

    public CourseDetailAdapter(List<CourseEntitys> data) {
        super(R.layout.item_course_detail_child, data);
        addChildClickViewIds(R.id.id_to_launch,R.id.mDonutProgress);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseEntitys entitys) {
        // A null item leaves the reused holder showing whatever it last bound.
        if(entitys == null){
            return;
        }
        ImageView iconView = (ImageView) holder.getView(R.id.id_to_launch);
        holder.setText(R.id.id_tv_title, entitys.getEname() == null ? "" : entitys.getEname());
        // The description is written first and is then overwritten by a type label for etypes 1, 2
        // and 3, so only other etypes keep it.
        holder.setText(R.id.id_tv_content, entitys.getCdescribe() == null ? "" : entitys.getCdescribe());
        DonutProgress donutProgress = (DonutProgress) holder.getView(R.id.mDonutProgress);
        GlideArms.with(iconView).clear(iconView);

        if (entitys.getEtype() == 1) {
            holder.setText(R.id.id_tv_content, R.string.tv_video);
            if (TextUtils.equals(entitys.getIfFree(),"1")) {
                iconView.setBackground(getContext().getResources().getDrawable(R.drawable.pic_video_green));
            } else {
                iconView.setBackground(getContext().getResources().getDrawable(R.drawable.pic_video_gray));
            }
            iconView.setVisibility(View.VISIBLE);
            donutProgress.setVisibility(View.GONE);
        } else if (entitys.getEtype() == 2) {
            if (TextUtils.equals(entitys.getIfFree(),"1")) {
                iconView.setBackground(getContext().getResources().getDrawable(R.drawable.pic_bianji_green));
            } else {
                iconView.setBackground(getContext().getResources().getDrawable(R.drawable.pic_bianji_gray));
            }
            holder.setText(R.id.id_tv_content, R.string.tv_lianxi);
            iconView.setVisibility(View.VISIBLE);
            donutProgress.setVisibility(View.GONE);
        } else if (entitys.getEtype() == 3) {
            holder.setText(R.id.id_tv_content, "检测");
            donutProgress.setVisibility(View.VISIBLE);
            // The ring receives the raw progress before its max is set to 100; its visibility is
            // then decided below from the same value.
            donutProgress.setProgress(entitys.getProgress());
            donutProgress.setMax(100);
            // Progress of 100 or more swaps the ring for ic_yulan, 0 or below swaps it for
            // pic_down, and values in between, such as 60, show only the ring.
            if(entitys.getProgress() >= 100){
                donutProgress.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                iconView.setBackground(getContext().getResources().getDrawable(R.drawable.ic_yulan));
            }else if(entitys.getProgress() <= 0){
                iconView.setVisibility(View.VISIBLE);
                donutProgress.setVisibility(View.GONE);
                iconView.setBackground(getContext().getResources().getDrawable(R.drawable.pic_down));
            }else{
                donutProgress.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
            }
        } else{
            // Unknown etype shows pic_error, no ring and no launch background.
            iconView.setBackground(null);
            GlideArms.with(iconView).load(R.drawable.pic_error).apply(options) .into(iconView);
            iconView.setVisibility(View.VISIBLE);
            donutProgress.setVisibility(View.GONE);
        }
    }
}
