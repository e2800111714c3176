/*
 * Binds a sectioned task list in which each item shows the module name, subject, parent module,
 * class and times, plus a state label and background taken from the task status; headers show the
 * section date. The stored login type decides whether the start button shows and whether names
 * follow the class. The class is marked deprecated; TaskStudentListAdapter binds the same entity
 * type with another item layout.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Deprecated
public class TaskListAdapter extends BaseSectionQuickAdapter<TaskListSectionEntity, BaseViewHolder> {

    public TaskListAdapter(List<TaskListSectionEntity> list) {
        super(R.layout.item_tasklist_head, list);

        setNormalLayout(R.layout.item_tasklist);

        // Taps on id_tv_start are passed to the host's child-click listener.
        addChildClickViewIds(R.id.id_tv_start);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder baseViewHolder, @NotNull TaskListSectionEntity taskListSectionEntity) {
        if (taskListSectionEntity != null && !TextUtils.isEmpty(taskListSectionEntity.getTime())){
            baseViewHolder.setText(R.id.id_tv_head,taskListSectionEntity.getTime());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskListSectionEntity taskListSectionEntity) {


        ImageView imgLeft = baseViewHolder.getView(R.id.id_img_left);
        TextView startView = baseViewHolder.getView(R.id.id_tv_start);

        // Only login type 2 shows the start button; other types set it to GONE, which also removes
        // it from the layout.
        if (AppDataManager.getInstance().getLoginType() == 2){
            startView.setVisibility(View.VISIBLE);
        }else {
            startView.setVisibility(View.GONE);
        }

        RelativeLayout rlRoot = baseViewHolder.findView(R.id.rl_root);


        // Status 1 shows the complete text on a gray background; status 0 and every other value
        // show the not-started text on white.
        if (taskListSectionEntity.getItemData().getStatus() == 1) {
            baseViewHolder.setText(R.id.id_tv_state,R.string.tv_complete);
            rlRoot.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_gray_rectangle));
        }else if (taskListSectionEntity.getItemData().getStatus() == 0){
            baseViewHolder.setText(R.id.id_tv_state,R.string.tv_not_start);
            rlRoot.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_rectangle));
        }else {
            baseViewHolder.setText(R.id.id_tv_state,R.string.tv_not_start);
            rlRoot.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_rectangle));
        }

        // Each text field goes through parseNull so a missing value shows blank instead of null.
        baseViewHolder.setText(R.id.id_tv_title,parseNull(taskListSectionEntity.getItemData().getModuleName()));
        baseViewHolder.setText(R.id.id_tv_subject,parseNull(taskListSectionEntity.getItemData().getSubject()));
        baseViewHolder.setText(R.id.id_tv_knowledgePoints,parseNull(taskListSectionEntity.getItemData().getParentModuleName()));

        // Login type 1 shows only the class; other types add a tab and the names, so empty names
        // leave a trailing tab.
        if (AppDataManager.getInstance().getLoginType() == 1){

            baseViewHolder.setText(R.id.id_tv_eclass,parseNull(taskListSectionEntity.getItemData().getCalss()));

        }else {

            String Name = TextUtils.isEmpty(taskListSectionEntity.getItemData().getNames()) ? "" : taskListSectionEntity.getItemData().getNames();

            baseViewHolder.setText(R.id.id_tv_eclass,parseNull(taskListSectionEntity.getItemData().getCalss()) + "\t" + Name);
        }
        baseViewHolder.setText(R.id.id_tv_start_time,parseNull(taskListSectionEntity.getItemData().getTasktime()));
        baseViewHolder.setText(R.id.id_tv_end_time,parseNull(taskListSectionEntity.getItemData().getEndTasktime()));

    }

    /**
     * Returns an empty string for null or empty input and the input itself otherwise.
     */
    private String parseNull(String str){
        return TextUtils.isEmpty(str) ? "":str;
    }
}
