/*
 * Renders member rows (type 1) with a name and a checkbox that mirrors the entity's select flag.
 * Tapping a row flips that flag, rebinds the row and posts a BusForClsSelect event on EventBus so
 * listeners can react. The parent group's own flag is not changed here.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter.classforselect;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.BusForClsSelect;
import com.obnotor.jq.teacher.mvp.entity.ClsGroupEntity;

import org.greenrobot.eventbus.EventBus;

public class ClsSelectUserChildProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_check_student;
    }

    public ClsSelectUserChildProvider() {
        // Called with no ids, so no child views are registered and the whole-row onClick is the
        // only tap handling.
        addChildClickViewIds();
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) {
            return;
        }

        ClsGroupEntity.StuListBean stuListBean = (ClsGroupEntity.StuListBean) item;
        helper.setText(R.id.tv_name, stuListBean.getEname());

        AppCompatCheckBox appCompatCheckBox = helper.findView(R.id.mcheckbox);

        // The checkbox is set in both cases because holders are recycled and could otherwise keep
        // another member's state.
        if (stuListBean.isSelect()) {
            appCompatCheckBox.setChecked(true);
        } else {
            appCompatCheckBox.setChecked(false);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        ClsGroupEntity.StuListBean stuListBean = (ClsGroupEntity.StuListBean) data;
        if (stuListBean.isSelect()) {
            stuListBean.setSelect(false);
        } else {
            stuListBean.setSelect(true);
        }

        // Only this row is rebound; the group header's checkbox stays as it was.
        getAdapter().notifyItemChanged(position);

        // The event carries true whether the member was just selected or deselected.
        EventBus.getDefault().post(new BusForClsSelect().setSelect(true));
    }
}
