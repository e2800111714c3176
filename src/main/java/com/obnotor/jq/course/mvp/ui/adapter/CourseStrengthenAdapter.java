/*
 * Lists strengthening items, each as a title, a progress-state text and a donut ring whose
 * visibility depends on the progress.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.List;

public class CourseStrengthenAdapter extends BaseQuickAdapter<CourseEntitys, BaseViewHolder> {

    private String Tag="CourseStrengthenAdapter";

    public CourseStrengthenAdapter(List<CourseEntitys> data) {
        super(R.layout.item_strengthen, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, CourseEntitys item) {
        holder.setText(R.id.id_tv_title, item.getEname());
        holder.setText(R.id.id_progress, item.getProgressState());
        // The ring shows only while progress is strictly between 0 and 100: 30 shows it, while 0
        // and 100 hide it. Its max is fixed at 100.
        DonutProgress mDonutProgress=(DonutProgress)holder.findView(R.id.id_pb);
        mDonutProgress.setProgress(item.getProgress());
        mDonutProgress.setMax(100);
        if(item.getProgress()>0 && item.getProgress()<100){
            mDonutProgress.setVisibility(View.VISIBLE);
        }else{
            mDonutProgress.setVisibility(View.GONE);
        }
    }
}
