/*
 * Shows one module's course items in a pull-to-refresh list. `create` stores the module id in the
 * fragment arguments. `initView` must inflate the binding before `initData`, because `initRv` uses
 * `binding` to set up the list and its refresh listener. `fetchData` requests the module's
 * courseware, converts the response with `TranslateCourseUtil` and hands it to the adapter. A
 * pull-to-refresh repeats that same request.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jq.course.databinding.FgmCourseChildBinding;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.TranslateCourseUtil;
import com.obnotor.jq.course.mvp.ui.adapter.CourceMultiAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

public class CourseChildFragment extends BaseFragment{

    private FgmCourseChildBinding binding;
    private CourceMultiAdapter multiAdapter;
    /**
     * The module id travels in the arguments under "moduleId", where `initRv` reads it back;
     * building the fragment any other way leaves the arguments null.
     */
    public static CourseChildFragment create(String moduleId){
        CourseChildFragment inatance=new CourseChildFragment();
        Bundle bundle=new Bundle();
        bundle.putString("moduleId",moduleId);
        inatance.setArguments(bundle);
        return inatance;
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmCourseChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // `FileDownloader` is set up with this context before the list is built.
        FileDownloader.setup(getContext());
        initRv();
    }

    private void initRv() {
        // If the arguments are missing, `getString` throws, the catch below prints the trace, and
        // the list gets no adapter and no refresh listener.
        try {
            String moduleId=getArguments().getString("moduleId");
            multiAdapter = new CourceMultiAdapter(getActivity());
            binding.idRv.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is attached before the first request goes out, so `onSuccess` always
            // finds `multiAdapter` set.
            binding.idRv.setAdapter(multiAdapter);
            fetchData(moduleId);
            binding.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh indicator closes after a fixed 2000 ms delay, whether or not the
                    // request has finished by then.
                    binding.idRefreshLayout.finishRefresh(2000);
                    fetchData(moduleId);
                }
            });
        }catch (Exception e){
         e.printStackTrace();
        }
    }

    @Override
    public void setData(Object data) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only `onSuccess` changes the list; a failed request prints the error, shows its message as a
     * toast and leaves the old items in place.
     */
    public void fetchData(String moduleId){
        ((GetRequest) HttpManager.get("read/courseCenterApp/getBymodularIdToCourseware").params("modularId", moduleId))
                .execute(new SimpleCallBack<List<CourseEntitys>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<CourseEntitys> t) {
                // `setNewInstance` replaces the whole item list rather than appending, so repeated
                // refreshes do not duplicate rows.
                multiAdapter.setNewInstance(TranslateCourseUtil.Companion.create().translateDataCallBack(t));
            }
        });
    }
}
