/*
 * Shows the courseware of one module in a refreshable list. The module id is given through
 * create(), read back in initRv, and sent as the modularId parameter of a GET request. The
 * response is converted by TranslateCourseUtil into adapter rows, which replace the list. The same
 * request runs again on pull-to-refresh, and getListData lets the host read the rows that are
 * currently shown.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment;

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
import com.obnotor.jingqiao.module.task.mvp.ui.assignment.provider.AssignCourceMultiAdapter;
import com.obnotor.jq.course.databinding.FgmCourseChildBinding;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.TranslateCourseUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class AssignMentModelChildFragment extends BaseFragment {

    /**
     * The id is stored under the "moduleId" key, which is the key initRv reads back, so fragments
     * built without create() have no module id.
     */
    public static AssignMentModelChildFragment create(String modelId){
        AssignMentModelChildFragment fragment = new AssignMentModelChildFragment();
        Bundle args=new Bundle();
        args.putString("moduleId",modelId);
        fragment.setArguments(args);
        return fragment;
    }
    private FgmCourseChildBinding binding;
    private AssignCourceMultiAdapter multiAdapter;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FgmCourseChildBinding.inflate(layoutInflater,viewGroup,false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle bundle) {
        // The downloader is set up before the adapter is built, and the adapter is built before
        // the first request.
        FileDownloader.setup(getContext());
        initRv();
    }

    public List<CourseEntitys> getListData(){
        // Until initRv has created the adapter, or if it failed to do so, a new empty list is
        // returned instead of null.
        if (multiAdapter != null) return multiAdapter.getData();
        return new ArrayList<>();
    }

    @Override
    public void setData(Object o) {

    }

    private void initRv() {
        // Any exception here, for example from missing arguments, only prints a stack trace and
        // leaves the list without an adapter.
        try {
            String moduleId = getArguments().getString("moduleId");
            multiAdapter = new AssignCourceMultiAdapter(getActivity());
            binding.idRv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.idRv.setAdapter(multiAdapter);
            fetchData(moduleId);
            binding.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh indicator is told to finish after 2000 ms, whatever the outcome
                    // of the request.
                    binding.idRefreshLayout.finishRefresh(2000);
                    fetchData(moduleId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void fetchData(String moduleId){
        // Each call sends a new request, so a refresh made while an earlier request is still
        // running sends a second one.
        GetRequest mGetrequest=HttpManager.get("read/courseCenterApp/getBymodularIdToCourseware");
        mGetrequest.params("modularId",moduleId);
        mGetrequest.execute(new SimpleCallBack<List<CourseEntitys>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // On failure the current rows are kept and the error message is shown as a short
                // toast.
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<CourseEntitys> bean) {
                // A successful response replaces the whole adapter list with the translated rows.
                // It does not append to the rows already shown.
                multiAdapter.setNewInstance(TranslateCourseUtil.Companion.create().translateDataCallBack(bean));
            }
        });
    }
}
