/*
 * A single-layout list adapter that shows one text per course entity: the version name for
 * "edition" items, else the ename.
 */
package com.obnotor.jq.course.mvp.ui.adapter.selects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.List;

public class CourseSwitchAdapter extends BaseQuickAdapter<CourseEntitys, BaseViewHolder> {

    public CourseSwitchAdapter(List<CourseEntitys> data) {
        super(R.layout.item_text,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseEntitys data) {
        // A null item leaves whatever text the recycled view already held.
        if (data==null){
            return;
        }
        // The match is exact and case-sensitive; every other typename falls back to the ename.
        if (data.getTypename().equals("edition")){
            helper.setText(R.id.id_tv_text,data.getVersionName());
        }else {
            helper.setText(R.id.id_tv_text,data.getEname());
        }

    }
}
