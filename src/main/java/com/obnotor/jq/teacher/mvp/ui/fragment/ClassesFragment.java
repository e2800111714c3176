/*
 * Shows the classes linked to the stored teacher and lets the user act on each one. Tapping a row
 * opens the class detail screen with the class's id, name, section, grade and person in charge.
 * The invite button opens a share view for that class, and a separate button opens the class
 * application screen. The list starts empty and is filled by fetchData, which runs once in
 * initData and again whenever a BusForClsFgm event asks for a refresh.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.databinding.FgmClassesBinding;
import com.obnotor.jq.teacher.mvp.entity.BusForClsFgm;
import com.obnotor.jq.teacher.mvp.entity.ClsListEntity;
import com.obnotor.jq.teacher.mvp.ui.adapter.ClsListAdapter;
import com.obnotor.jq.teacher.mvp.ui.views.ShareApplyView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ClassesFragment extends BaseFragment {
    private FgmClassesBinding binding;
    /**
     * Created in initData and filled later by the network callback. The click handlers read rows
     * from its data by position.
     */
    private ClsListAdapter clsListAdapter;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmClassesBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArrayList<ClsListEntity> list = new ArrayList<>();
        clsListAdapter =new ClsListAdapter(list);
        binding.mrv.setAdapter(clsListAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the btn_invert child is handled here; any other child id is ignored.
        clsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
           int id = view.getId();
           if (id==R.id.btn_invert){
               String classId = clsListAdapter.getData().get(position).getId();
               // The class's person in charge is passed to the share view along with the class id.
               String Teacher = clsListAdapter.getData().get(position).getPersonInCharge();
               ShareApplyView.create(getContext()).showView(getActivity(),classId,Teacher);
           }
        });
        clsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The Bundle keys must match what ClsDetailActivity reads: "classid",
            // "classTeacherId" and "classname".
            Bundle bundle = new Bundle();
            bundle.putString("classid",clsListAdapter.getData().get(position).getId());
            bundle.putString("learningSection",clsListAdapter.getData().get(position).getLearningSection());
            bundle.putString("grade",clsListAdapter.getData().get(position).getGrade());
            bundle.putString("classname",clsListAdapter.getData().get(position).getEname());
            bundle.putString("classTeacherId",clsListAdapter.getData().get(position).getPersonInCharge());

            AppRouterUtils.navigation("/teachers/ClsDetailActivity",bundle);
        });
        binding.llNewApply.setOnClickListener(view -> {
            AppRouterUtils.navigation("/teachers/ClsApplyActivity");
        });
        fetchData();
    }

    /**
     * Runs on the main thread, so fetchData and the adapter update happen where views may be
     * touched. An event whose refresh flag is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BusForClsFgm bus) {
        if (bus.isRefresh()) {
            fetchData();
        }
    }

    private void fetchData() {
        // When no teacher is stored, no request is sent and the list keeps its current rows.
        if (AppDataManager.getInstance().getTeacher() == null) return;
        HttpManager.get("read/classApp/selectByTeacherId")
                .params("teacherId", AppDataManager.getInstance().getTeacher().getId())
                .execute(new SimpleCallBack<List<ClsListEntity>>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<ClsListEntity> list) {
                        // Replaces the whole list on success. An error leaves the old rows in
                        // place and only shows the message as a toast.
                        clsListAdapter.setNewInstance(list);
                    }
                });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

}
