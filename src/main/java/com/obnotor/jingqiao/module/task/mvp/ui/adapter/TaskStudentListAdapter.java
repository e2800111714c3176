/*
 * Binds a sectioned task list on the student side: headers show the section date, and items show
 * the task name, assign and due times, a completion mark and a badge for who set the task. The
 * delete button appears only on parent-set tasks while a parent is stored in AppDataManager.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TaskStudentListAdapter extends BaseSectionQuickAdapter<TaskListSectionEntity, BaseViewHolder> {

    @Override
    protected void convertHeader(@NotNull BaseViewHolder baseViewHolder, @NotNull TaskListSectionEntity taskListSectionEntity) {
        if (taskListSectionEntity != null && !TextUtils.isEmpty(taskListSectionEntity.getTime())){
            baseViewHolder.setText(R.id.id_tv_head,taskListSectionEntity.getTime());
        }
    }


    public TaskStudentListAdapter(List<TaskListSectionEntity> list) {
        super(R.layout.item_tasklist_head, list);

        setNormalLayout(R.layout.item_task_other);

        // Taps on btn_xuexi and tv_delete reach the host's child-click listener.
        addChildClickViewIds(R.id.btn_xuexi,R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskListSectionEntity taskListSectionEntity) {

        // An entry with no item data gets no binding at all.
        if (taskListSectionEntity.getItemData() == null)
            return;

        baseViewHolder.setText(R.id.tv_content,taskListSectionEntity.getItemData().getTaskName());
        // parseNull turns a missing time into empty text, so the label shows with nothing after it
        // instead of null.
        baseViewHolder.setText(R.id.tv_start_time,"布置时间 "+parseNull(taskListSectionEntity.getItemData().getStartTasktime()));
        baseViewHolder.setText(R.id.tv_end_time,"截止时间 "+parseNull(taskListSectionEntity.getItemData().getEndTasktime()));


        ImageView imgComplete = baseViewHolder.getView(R.id.img_complete);

        // Status 1 shows the completion image; any other status hides it.
        if (taskListSectionEntity.getItemData().getStatus() == 1 ) {
            imgComplete.setVisibility(View.VISIBLE);
        }else {
            imgComplete.setVisibility(View.GONE);
        }


        TextView tvDelete = baseViewHolder.findView(R.id.tv_delete);

        TextView tvTaskType = baseViewHolder.findView(R.id.tv_task_type);

        // Task type 1 gets the teacher label on bg_tp_origin and never shows delete. Type 2 gets
        // the parent label on bg_tp_pink. Any other type hides both the badge and delete.
        if (taskListSectionEntity.getItemData().getTaskType().equals("1")){
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("老师布置的任务");
            tvTaskType.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tp_origin));
            tvDelete.setVisibility(View.GONE);
        }else if (taskListSectionEntity.getItemData().getTaskType().equals("2")){
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("家长布置的任务");
            tvTaskType.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tp_pink));

            // Whether delete shows on a parent-set task depends only on whether a parent is
            // currently stored.
            if (AppDataManager.getInstance().getParent() != null){
                tvDelete.setVisibility(View.VISIBLE);
            }else {
                tvDelete.setVisibility(View.GONE);
            }

        }else {
            tvTaskType.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string for null or empty input and the input itself otherwise.
     */
    private String parseNull(String str){
        return TextUtils.isEmpty(str) ? "":str;
    }

}
