/*
 * Fills each subject row's two nine-photo grids from the model and registers the adapter as the
 * delegate of both grids. Its photo-click and expand callbacks do nothing.
 */
package com.obnotor.jingqiao.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.model.entity.SubjectsEntity;

import java.util.List;

public class SubjectsAdapter extends BGARecyclerViewAdapter<SubjectsEntity> implements BGANinePhotoLayout.Delegate {
    public SubjectsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_subjects);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SubjectsEntity model) {
        BGANinePhotoLayout photoSubject = helper.getView(R.id.photo_subject);
        // The delegate is set before the data on each grid so taps on the new images reach this
        // adapter; both grids receive getSubjectPhotos().
        photoSubject.setDelegate(this);
        photoSubject.setData(model.getSubjectPhotos());
        BGANinePhotoLayout photo_jiexi = helper.getView(R.id.photo_jiexi);
        photo_jiexi.setDelegate(this);
        photo_jiexi.setData(model.getSubjectPhotos());

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        //点击图片触发  暂不处理图片点击
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
}
