/*
 * Provides course entries for a multi-type list. convert shows the title, a type label, a
 * thumbnail loaded from the photo and a background for the launch button. A tap on the row and a
 * tap on the launch button both go through clicks, which opens a web page through the app router.
 * The task id given at construction is kept and added only to exercise links, and nothing opens
 * when AppDataManager holds no student.
 */
package com.obnotor.jq.course.mvp.ui.adapter.provider;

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

public class CustomListProvider extends BaseItemProvider<CourseEntitys> {

    /**
     * A 40dp thumbnail with 10dp rounded corners, centre-cropped and shared by every bound item.
     */
    RequestOptions options = RequestOptions
            .bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))
            .centerCrop()
            .override(SizeUtils.dp2px(40f), SizeUtils.dp2px(40f));
    /**
     * Set only by the one-argument constructor.
     */
    private String mTaskId;

    public CustomListProvider(){
        // Registers the launch button as a child view, so onChildClick receives its taps.
        addChildClickViewIds(R.id.id_to_launch);
    }

    public CustomListProvider(String taskId){
        addChildClickViewIds(R.id.id_to_launch);
        mTaskId = taskId;
    }
    @Override
    public int getItemViewType() {
        // Type 1 lets the owning multi-type adapter send entries of this kind to this provider and
        // its layout.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_detail;
    }


    @Override
    public void convert(BaseViewHolder helper, CourseEntitys data) {
        if (data == null) {
            return;
        }
        ImageView iconView = (ImageView) helper.getView(R.id.id_to_launch);
        ImageView img_icon = (ImageView) helper.getView(R.id.id_img_icon);
        helper.setText(R.id.id_tv_title, data.getEname() == null ? "" : data.getEname());

        if (data.getEtype() == 1) {
            helper.setText(R.id.id_tv_content, R.string.tv_video);
            // If the photo load fails, video and exercise items fall back to ic_jiance.
            GlideArms.with(img_icon).load(data.getPhoto()).error(R.drawable.ic_jiance).apply(options) .into(img_icon);
            iconView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_kebofang));
        } else if (data.getEtype() == 2){
            iconView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_lianxi));
            helper.setText(R.id.id_tv_content, R.string.tv_lianxi);
            GlideArms.with(img_icon).load(data.getPhoto()).error(R.drawable.ic_jiance).apply(options) .into(img_icon);
        } else {
            // Other etypes clear the content text and the launch background, so nothing is kept
            // from what the holder last showed.
            helper.setText(R.id.id_tv_content, "");
            iconView.setBackground(null);
            GlideArms.with(img_icon).load(data.getPhoto()).error(R.drawable.pic_error).apply(options) .into(img_icon);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, CourseEntitys data, int position) {
        // Row taps and launch-button taps both go through clicks, so each opens the same page.
        super.onClick(helper, view, data, position);
        clicks(data);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, CourseEntitys data, int position) {
        super.onChildClick(helper, view, data, position);
        // The id check keeps taps on any other child view from opening a page.
        if (view.getId() == R.id.id_to_launch) {
            clicks(data);
        }
    }

    // Exercises (etype 2) open the exercise web page, everything else opens the course web page
    private void clicks(CourseEntitys data){
        // Without a stored student there is no learner id, so the tap does nothing in either
        // branch.
        if(AppDataManager.getInstance().getStudent()==null){
            return;
        }
        int etype=data.getEtype();
        String studentId=AppDataManager.getInstance().getStudent().getId();
        if (etype == 2) {
            String encode = data.getEncode();
            int modularId=data.getModularId();
            // An exercise with no encode has no page to open, so a data-error toast is shown
            // instead.
            if(!TextUtils.isEmpty(encode)){
                // The exercise link carries the encode, the task id, the modular id as typeid and
                // the student id as learner, and it opens in the generic web view.
                String url="https://www.course-portal.example/exercisesformobile/index.html#/?id="+encode+"&taskid="+mTaskId+"&typeid="+modularId+"&learner="+studentId;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", data.getEname());
                AppRouterUtils.navigation("/app/CustomWebViewActivity", bundle);
            }else{
                ToastUtils.showShort(getContext().getResources().getString(R.string.tv_data_error));
            }
        } else {
            // Other items go to the chapter detail web screen, which also receives the item's id
            // as moduleId; encode is not checked on this path.
            String url = "https://www.course-portal.example/course/mobile2.html?id=" + data.getEncode();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", data.getEname());
            bundle.putString("moduleId", data.getId());
            AppRouterUtils.navigation("/course/ChapterDetailWebActivityNew", bundle);
        }
    }
}
