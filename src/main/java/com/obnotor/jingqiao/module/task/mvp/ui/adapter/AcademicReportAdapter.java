/*
 * Binds the teacher's sectioned report list: header entries show the date label from getTime, and
 * item entries show one report's task name, completed and not-completed counts, a completion
 * value, assign and due times, and the class name.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.mvp.entity.AcademicReportListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.AcademicSectionEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AcademicReportAdapter extends BaseSectionQuickAdapter<AcademicSectionEntity<AcademicReportListEntity>, BaseViewHolder> {

    /**
     * Header text is set only when the section has a non-empty time.
     */
    @Override
    protected void convertHeader(@NotNull BaseViewHolder baseViewHolder, @NotNull AcademicSectionEntity<AcademicReportListEntity> academicReportListEntityAcademicSectionEntity) {

        if (academicReportListEntityAcademicSectionEntity != null && !TextUtils.isEmpty(academicReportListEntityAcademicSectionEntity.getTime())){
            baseViewHolder.setText(R.id.id_tv_head,academicReportListEntityAcademicSectionEntity.getTime());
        }

    }

    /**
     * Headers use item_tasklist_head and items use item_academic; taps on btn_xueqing go to the
     * host's child-click listener.
     */
    public AcademicReportAdapter(List<AcademicSectionEntity<AcademicReportListEntity>> list) {
        super(R.layout.item_tasklist_head, list);

        setNormalLayout(R.layout.item_academic);

        addChildClickViewIds(R.id.btn_xueqing);
    }
    @Override
    protected void convert(BaseViewHolder helper, AcademicSectionEntity<AcademicReportListEntity> item) {
        helper.setText(R.id.tv_title,item.getItemData().getTaskName());
        // The counts are joined to an empty string so setText treats them as text and not as a
        // string resource id.
        helper.setText(R.id.tv_completeNum,""+item.getItemData().getSuccessassworknum());
        helper.setText(R.id.tv_noCompleteNum,""+item.getItemData().getNosuccessassworknum());
        helper.setText(R.id.tv_completeValue,item.getItemData().getSuccessassworknumTotal());

        String time = "布置时间 "+item.getItemData().getStartTime()+"  截止时间 "+item.getItemData().getEndTime();

        helper.setText(R.id.tv_time,time);


        helper.setText(R.id.tv_className,item.getItemData().getEclassname());


    }
}
