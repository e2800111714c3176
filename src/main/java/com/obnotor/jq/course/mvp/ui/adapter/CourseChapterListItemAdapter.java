/*
 * Binds one lesson row inside a chapter: the trimmed lesson name plus a type icon chosen from
 * etype and, for some types, from the free flag or the progress. Each row uses the
 * item_course_chapter layout over the lesson list given to the constructor. The icon view is
 * reused between rows, so convert first cancels any Glide load on it, and each branch then sets
 * its own background or image.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.ChapterListEntity;

import java.util.List;

public class CourseChapterListItemAdapter extends BaseQuickAdapter<ChapterListEntity.ModuleList.CourseList, BaseViewHolder> {

    /**
     * Shared by every bound row: a 16dp image with 10dp rounded corners, used only for the
     * pic_error fallback icon.
     */
    private RequestOptions options = RequestOptions
            .bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))
            .centerCrop()
            .override(SizeUtils.dp2px(16f), SizeUtils.dp2px(16f));

    public CourseChapterListItemAdapter(List<ChapterListEntity.ModuleList.CourseList> courseList){
        super(R.layout.item_course_chapter,courseList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChapterListEntity.ModuleList.CourseList courseList) {
        LinearLayout ll = baseViewHolder.getView(R.id.ll_root);
        TextView tv = baseViewHolder.getView(R.id.tv_content);
        // A null or empty name becomes an empty string; otherwise the surrounding whitespace is
        // dropped, so "  Intro " shows as "Intro".
        String content = TextUtils.isEmpty(courseList.getEname())?"":courseList.getEname().trim();
        tv.setText(content);
        ImageView img_type = baseViewHolder.getView(R.id.img_type);
        // Cancels a Glide load left from an earlier row, so a late fallback image cannot land on
        // this row's icon.
        GlideArms.with(img_type).clear(img_type);
        // For etype 1 and 2, the icon is green only when ifFree equals the string "1"; any other
        // value, including null, gives the gray drawable.
        if (courseList.getEtype() == 1) {
            if (TextUtils.equals(courseList.getIfFree(),"1")) {
                img_type.setBackground(getContext().getResources().getDrawable(R.drawable.video_green_icon));
            } else {
                img_type.setBackground(getContext().getResources().getDrawable(R.drawable.pic_video_gray));
            }
            img_type.setVisibility(View.VISIBLE);
        } else if (courseList.getEtype() == 2) {
            if (TextUtils.equals(courseList.getIfFree(),"1")) {
                img_type.setBackground(getContext().getResources().getDrawable(R.drawable.pic_bianji_green));
            } else {
                img_type.setBackground(getContext().getResources().getDrawable(R.drawable.pic_bianji_gray));
            }
            img_type.setVisibility(View.VISIBLE);
        } else if (courseList.getEtype() == 3) {
            // For etype 3 the icon follows the progress: 100 or more shows ic_yulan, 0 or below
            // shows pic_down, and values in between, such as 45, hide the icon.
            if(courseList.getProgress() >= 100){
                img_type.setVisibility(View.VISIBLE);
                img_type.setBackground(getContext().getResources().getDrawable(R.drawable.ic_yulan));
            }else if(courseList.getProgress() <= 0){
                img_type.setVisibility(View.VISIBLE);
                img_type.setBackground(getContext().getResources().getDrawable(R.drawable.pic_down));
            }else{
                img_type.setVisibility(View.GONE);
            }
        } else{
            // The background is cleared so that a drawable left by an earlier etype does not show
            // behind the Glide image.
            img_type.setBackground(null);
            GlideArms.with(img_type).load(R.drawable.pic_error).apply(options) .into(img_type);
            img_type.setVisibility(View.VISIBLE);
        }
    }
}
