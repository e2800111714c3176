/*
 * Renders one kind of course row in the multi-type list and, when its launch icon is tapped, opens
 * a web page for the entry through the app router. Rows of etype 2 that have an encode open an
 * exercise page carrying the task id, the module id and the current learner. Every other etype
 * opens a chapter detail page keyed by encode, with the entry id passed as moduleId. The task id
 * is set only through the one-argument constructor and is read only when the exercise address is
 * built.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment.provider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

public class AssignCustomListProvider extends BaseItemProvider<CourseEntitys> {
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))
            .centerCrop()
            .override(SizeUtils.dp2px(40), SizeUtils.dp2px(40));

    /**
     * This is null when the no-argument constructor is used, and string concatenation then writes
     * the text null into the exercise address.
     */
    private String mTaskId;

    /**
     * Both constructors register the launch icon for child clicks.
     */
    public AssignCustomListProvider() {
        addChildClickViewIds(R.id.id_to_launch);
    }

    public AssignCustomListProvider(String taskId) {
        this.mTaskId = taskId;
        addChildClickViewIds(R.id.id_to_launch);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_detail;
    }

    @Override
    public int getItemViewType() {
        // This matches the fallback type 1 returned by AssignCourceMultiAdapter, so entries whose
        // item type is not 2, 3 or 4 land here.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseEntitys item) {
        if (item == null) {
            return;
        }
        ImageView launch = (ImageView) helper.getView(R.id.id_to_launch);
        ImageView iconView = (ImageView) helper.getView(R.id.id_img_icon);

        helper.setText(R.id.id_tv_title, item.getEname() == null ? "" : item.getEname());
        //1：视频，2：练习
        if (item.getEtype() == 1) {
            helper.setText(R.id.id_tv_content, R.string.tv_video);

            GlideArms.with(iconView).load(item.getPhoto()).error(R.drawable.ic_jiance).apply(options).into(iconView);
            launch.setBackground(getContext().getResources().getDrawable(R.drawable.bg_kebofang));
        } else if (item.getEtype() == 2) {
            launch.setBackground(getContext().getResources().getDrawable(R.drawable.bg_lianxi));
            helper.setText(R.id.id_tv_content, R.string.tv_lianxi);
            //icon
            GlideArms.with(iconView).load(item.getPhoto()).error(R.drawable.ic_jiance).apply(options).into(iconView);
        } else{
            // Kinds other than 1 and 2 clear the label and the launch icon, because a recycled row
            // may still hold the video or exercise ones, and they use a different error image.
            helper.setText(R.id.id_tv_content, "");
            launch.setBackground(null);
            GlideArms.with(iconView).load(item.getPhoto()).error(R.drawable.pic_error).apply(options).into(iconView);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, CourseEntitys data, int position) {
        super.onClick(helper, view, data, position);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, CourseEntitys data, int position) {
        super.onChildClick(helper, view, data, position);
        // Only the launch icon is registered as a child view, so every child click here is treated
        // as a launch request.
        clicks(data);
    }

    private void clicks(CourseEntitys data) {
        int etype = data.getEtype();
        // Teacher and parent logins store no student, so the learner id is then null.
        String learner = AppDataManager.getInstance().getStudent() == null ? null : AppDataManager.getInstance().getStudent().getId();
        if (etype == 2) {//练习
            String encode = data.getEncode();
            int modularId = data.getModularId();
            // An empty or null encode cannot address an exercise, so the user gets a data error
            // toast and no page opens.
            if (!TextUtils.isEmpty(encode)) {
                String url = "https://www.course-site.example/exercisesformobile/index.html#/?id=" +
                        encode + "&taskid=" + mTaskId + "&typeid=" + modularId
                        + "&learner=" + learner;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", data.getEname());
                AppRouterUtils.navigation("/app/CustomWebViewActivity",bundle);
            } else {
                ToastUtils.showShort(getContext().getResources().getString(R.string.tv_data_error));
            }
        } else {//其他类型，跳转到章节详情网页
            // Unlike the exercise branch, this branch makes no encode check, and the value is
            // appended to the address as it stands.
            String url = "https://www.course-site.example/course/mobile2.html?id=" + data.getEncode();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", data.getEname());
            bundle.putString("moduleId", data.getId());
            AppRouterUtils.navigation("/course/ChapterDetailWebActivityNew",bundle);
        }
    }
}
