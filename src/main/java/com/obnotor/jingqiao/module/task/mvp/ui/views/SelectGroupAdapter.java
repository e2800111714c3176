/*
 * Binds each group of a class roster to a checkable row and answers two questions about the whole
 * list: which groups are checked, and whether every group has students. convert only mirrors each
 * item's own check flag onto its checkbox. getSelectList and allGroupHasStudents both read the
 * adapter's current data, so their answers follow whatever flags and student lists the caller has
 * set on the items.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.views;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.commonres.R;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupAdapter extends BaseQuickAdapter<ClassListEntity.ClassPersonListEntity.GroupList, BaseViewHolder> {


    public SelectGroupAdapter(List<ClassListEntity.ClassPersonListEntity.GroupList> data) {
        super(R.layout.item_multiple_select_user,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListEntity.ClassPersonListEntity.GroupList item) {
        // A null student list counts as zero, so a group named A shows "A  (0个学生)" instead of
        // failing.
        int stuListSize = item.getStuList()==null?0:item.getStuList().size();
        helper.setText(R.id.tv_name,item.getGroupName()+ "  (" + stuListSize + "个学生" + ")");
        AppCompatCheckBox checkBox = (AppCompatCheckBox) helper.findView(R.id.mcheckbox);
        // Both branches set the state explicitly because a recycled row would otherwise keep the
        // previous item's checkbox state.
        if (item.isCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Returns a new list of checked items in adapter order, or an empty list when none is checked.
     */
    public List<ClassListEntity.ClassPersonListEntity.GroupList> getSelectList() {
        List<ClassListEntity.ClassPersonListEntity.GroupList> list = new ArrayList<>();
        List<ClassListEntity.ClassPersonListEntity.GroupList> data = getData();
        for (ClassListEntity.ClassPersonListEntity.GroupList groupList : data) {
            if (groupList.isCheck()){
                list.add(groupList);
            }
        }
        return list;
    }

    /**
     * A group counts only if its list is non-null and non-empty. With 3 groups and one empty, the
     * count is 2, and 2 != 3 gives false. Empty data gives 0 == 0, which is true.
     */
    public boolean allGroupHasStudents() {
        int groupStuListNum = 0;
        for (ClassListEntity.ClassPersonListEntity.GroupList groupList : getData()) {
            if (groupList.getStuList()!=null&&!groupList.getStuList().isEmpty()){
                groupStuListNum++;
            }
        }
        return
               groupStuListNum==getData().size();
    }
}
