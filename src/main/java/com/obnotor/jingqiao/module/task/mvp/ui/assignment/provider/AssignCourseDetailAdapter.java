/*
 * Binds the chapter rows of a course detail list: a title, a description, a selection button, and
 * a launch icon chosen by entry kind and by whether the entry is free. The launch icon and the
 * selection button are registered for child clicks, so taps on them reach the adapter's child
 * click listener rather than its item click listener.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.List;

/**
 * <pre>
 *     desc   : 网络课程详情 章节列表
 * </pre>
 */
public class AssignCourseDetailAdapter extends BaseQuickAdapter<CourseEntitys, BaseViewHolder> {
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))
            .centerCrop()
            .override(SizeUtils.dp2px(40), SizeUtils.dp2px(40));
    public AssignCourseDetailAdapter(List<CourseEntitys> data) {
        super(R.layout.item_assign_course_detail_child, data);
        addChildClickViewIds(com.obnotor.jingqiao.module.task.R.id.id_to_launch,com.obnotor.jingqiao.module.task.R.id.mcheckbox);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseEntitys item) {
        // A null entry returns before anything is set, so the recycled row keeps whatever it last
        // showed.
        if (item == null) {
            return;
        }
        ImageView launch = (ImageView) holder.getView(com.obnotor.jingqiao.module.task.R.id.id_to_launch);
        holder.setText(com.obnotor.jingqiao.module.task.R.id.id_tv_title, item.getEname() == null ? "" : item.getEname());
        // The description is written first and is then replaced by a fixed label for etype 1, 2
        // and 3, so only other kinds keep their own description.
        holder.setText(com.obnotor.jingqiao.module.task.R.id.id_tv_content, item.getCdescribe() == null ? "" : item.getCdescribe());

        AppCompatButton checkBox = holder.getView(com.obnotor.jingqiao.module.task.R.id.mcheckbox);

        // Both branches are needed because rows are recycled; setting only the true case would
        // leave a stale selection on a reused row.
        if (item.isSelect() ){
            checkBox.setSelected(true);
        }else {
            checkBox.setSelected(false);
        }
        // Clearing the icon first means that etype 3 and unknown kinds show no icon instead of one
        // left over from a recycled row.
        launch.setBackground(null);
        if (item.getEtype() == 1) {
            holder.setText(com.obnotor.jingqiao.module.task.R.id.id_tv_content, R.string.tv_video);
            // TextUtils.equals treats null as unequal, so a missing ifFree flag counts as not free
            // and picks the gray icon.
            if (TextUtils.equals(item.getIfFree(),"1")) {
                launch.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.pic_video_green));
            }else {
                launch.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.pic_video_gray));
            }
        } else if (item.getEtype() == 2) {
            launch.setBackground(getContext().getResources().getDrawable(com.obnotor.jingqiao.module.task.R.drawable.bg_lianxi));
            if (TextUtils.equals(item.getIfFree(),"1")) {
                launch.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.pic_bianji_green));
            }else {
                launch.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.pic_bianji_gray));
            }
            holder.setText(com.obnotor.jingqiao.module.task.R.id.id_tv_content, R.string.tv_lianxi);
        } else if (item.getEtype() == 3) {
            holder.setText(com.obnotor.jingqiao.module.task.R.id.id_tv_content,"检测");
        }
    }
}
