/*
 * Renders group header rows (type 0, full span) with the group name and a checkbox that follows
 * the group's select flag. Tapping the header expands or collapses the group. Tapping ll_check
 * flips the group flag and sets every member to the same value, then redraws the whole list and
 * posts BusForClsSelect on EventBus. A group with no members ignores the check tap.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter.classforselect;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.BusForClsSelect;
import com.obnotor.jq.teacher.mvp.entity.ClsGroupEntity;

import org.greenrobot.eventbus.EventBus;

public class ClsSelectUserRootProvider extends BaseNodeProvider {

    public ClsSelectUserRootProvider() {
        // Only ll_check is a child click target, so taps elsewhere on the header reach onClick
        // instead.
        addChildClickViewIds(R.id.ll_check);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cls_select_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ClsGroupEntity.StuGroupListBean stuGroupListBean = (ClsGroupEntity.StuGroupListBean) item;

        helper.setText(R.id.tv_group_name, stuGroupListBean.getGroupName());

        AppCompatCheckBox appCompatCheckBox = helper.findView(R.id.mcheckbox);
        // The group flag changes only through ll_check taps and select-all; it is not derived from
        // its members' flags.
        if (stuGroupListBean.isSelect()) {
            appCompatCheckBox.setChecked(true);
        } else {
            appCompatCheckBox.setChecked(false);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        // Expanding inserts the group's child rows below this position, and collapsing removes
        // them.
        adapter.expandOrCollapse(position);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onChildClick(helper, view, data, position);

        ClsGroupEntity.StuGroupListBean stuGroupListBean = (ClsGroupEntity.StuGroupListBean) data;

        if (view.getId() == R.id.ll_check) {
            // A null or empty child list returns before any flag change, refresh or event.
            if (stuGroupListBean.getChildNode() == null || stuGroupListBean.getChildNode().isEmpty()) {
                return;
            }

            // For an unselected group of 3 members, the group and all 3 members become selected,
            // and getSelectSize then counts those 3.
            if (stuGroupListBean.isSelect()) {
                stuGroupListBean.setSelect(false);
                setChildSelect(false, stuGroupListBean);
            } else {
                stuGroupListBean.setSelect(true);
                setChildSelect(true, stuGroupListBean);
            }

            // A full refresh is needed because the member rows under this header changed as well.
            getAdapter().notifyDataSetChanged();

            // Posts the same event as a single member tap, so listeners handle both paths alike.
            EventBus.getDefault().post(new BusForClsSelect().setSelect(true));
        }
    }

    /**
     * Writes to both the stuList and the child nodes, casting each child node to StuListBean.
     */
    private void setChildSelect(boolean isSelect, ClsGroupEntity.StuGroupListBean stuGroupListBean) {
        if (stuGroupListBean.getStuList() != null) {
            for (ClsGroupEntity.StuListBean stuListBean : stuGroupListBean.getStuList()) {
                stuListBean.setSelect(isSelect);
            }
        }

        if (stuGroupListBean.getChildNode() != null) {
            for (BaseNode baseNode : stuGroupListBean.getChildNode()) {
                ((ClsGroupEntity.StuListBean) baseNode).setSelect(isSelect);
            }
        }
    }
}
