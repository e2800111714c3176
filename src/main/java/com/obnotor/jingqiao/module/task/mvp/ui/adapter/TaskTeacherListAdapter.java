/*
 * Binds a sectioned list of teacher tasks: header rows show a time label, and normal rows show the
 * task name, the assigned and due times, the class name and a completion badge. Clicks on three
 * child views are registered so the host can respond to them.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;

import java.util.List;

public class TaskTeacherListAdapter extends BaseSectionQuickAdapter<TaskListSectionEntity, BaseViewHolder> {
    public TaskTeacherListAdapter(List<TaskListSectionEntity> data) {
        // Header rows use item_tasklist_head and normal rows use item_task_teacher; the empty
        // layout is shown when the data list has no items.
        super(R.layout.item_tasklist_head, data);
        setNormalLayout(R.layout.item_task_teacher);
        addChildClickViewIds(R.id.btn_xueqing,R.id.tv_delete,R.id.btn_cuijiao);
        setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, TaskListSectionEntity item) {
        // Returns without binding when the item is missing or has an empty time, so the header
        // text is not set in that case.
        if (item == null || TextUtils.isEmpty(item.getTime()))return;
        holder.setText(R.id.id_tv_head,item.getTime());
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskListSectionEntity item) {
        helper.setText(R.id.tv_content,item.getItemData().getTaskName());
        // Example: start "2.1" and end "2.5" give "布置时间 2.1  截止时间 2.5", with two spaces before the
        // second label.
        String time = "布置时间 "+item.getItemData().getStartTasktime() + "  截止时间 "+item.getItemData().getEndTasktime();
        helper.setText(R.id.tv_time,time);
        helper.setText(R.id.tv_class,item.getItemData().getClassName());

        ImageView img_complete = helper.getView(R.id.img_complete);
        // A status of exactly 1 shows the completion image; any other value uses GONE, so the
        // image also takes up no layout space.
        if (item.getItemData().getStatus()==1){
            img_complete.setVisibility(View.VISIBLE);
        }else{
            img_complete.setVisibility(View.GONE);
        }
    }

    /**
     * Turns null or empty text into "" and returns any other text unchanged.
     */
    private String parseNull(String content){
        if (TextUtils.isEmpty(content)) content = "";
        return content;
    }
}
