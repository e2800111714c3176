/*
 * Binds a student's sectioned report list: headers show the section's date label, and items show
 * the task name with its assign and due times.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.mvp.entity.AcademicReportForStudentEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.AcademicSectionEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AcademicReportForStudentAdapter extends BaseSectionQuickAdapter<AcademicSectionEntity<AcademicReportForStudentEntity>, BaseViewHolder> {

    @Override
    protected void convertHeader(@NotNull BaseViewHolder baseViewHolder, @NotNull AcademicSectionEntity<AcademicReportForStudentEntity> academicReportListEntityAcademicSectionEntity) {

        if (academicReportListEntityAcademicSectionEntity != null && !TextUtils.isEmpty(academicReportListEntityAcademicSectionEntity.getTime())){
            baseViewHolder.setText(R.id.id_tv_head,academicReportListEntityAcademicSectionEntity.getTime());
        }

    }

    /**
     * Uses the same header layout as the teacher adapter, but items use item_academic_student;
     * btn_xueqing taps reach the host's child-click listener.
     */
    public AcademicReportForStudentAdapter(List<AcademicSectionEntity<AcademicReportForStudentEntity>> list) {
        super(R.layout.item_tasklist_head, list);

        setNormalLayout(R.layout.item_academic_student);

        addChildClickViewIds(R.id.btn_xueqing);
    }
    @Override
    protected void convert(BaseViewHolder helper, AcademicSectionEntity<AcademicReportForStudentEntity> item) {
        helper.setText(R.id.tv_title,item.getItemData().getTaskName());

        // Start and end times are joined into one line after their labels; a null time shows up as
        // the text null.
        String time = "布置时间 "+item.getItemData().getStartTasktime()+"  截止时间 "+item.getItemData().getEndTasktime();

        helper.setText(R.id.tv_time,time);

        // The class-name view is filled with the task name, the same value the title shows.
        helper.setText(R.id.tv_className,item.getItemData().getTaskName());
    }
}
