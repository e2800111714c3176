/*
 * Shows the course items of one task in a pull-to-refresh list. `create` stores the resource id
 * under "taskid" along with the task type. `mRv` and `refreshLayout` are filled by
 * `CourseMultiFragment_ViewBinding`, so binding must happen before `initData`, which reads them.
 * `initData` builds the adapter with the task id and wires the refresh listener, and `fetchData`
 * loads the task's items, converts them with `TranslateCourseUtil` and hands them to the adapter.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.R2;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.TranslateCourseUtil;
import com.obnotor.jq.course.mvp.ui.adapter.CourceMultiAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

public class CourseMultiFragment extends BaseFragment {

    @BindView(R2.id.id_mRv)
    RecyclerView mRv;
    @BindView(R2.id.id_refreshLayout)
    RefreshLayout refreshLayout;

    private CourceMultiAdapter multiAdapter;
    public static CourseMultiFragment create(String resourceId,String taskType) {
        CourseMultiFragment inatance=new CourseMultiFragment();
        Bundle bundle=new Bundle();
        bundle.putString("taskid",resourceId);
        bundle.putString("taskType",taskType);
        inatance.setArguments(bundle);
        return inatance;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_course_vp, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing arguments fall back to an empty task id and task type "0".
        String taskid=getArguments().getString("taskid","");
        String taskType=getArguments().getString("taskType","0");
        multiAdapter = new CourceMultiAdapter(getActivity(),taskid);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(multiAdapter);
        // Turning off change animations stops rows updated in place from cross-fading. The cast
        // holds for the default animator, which is a `SimpleItemAnimator`.
        SimpleItemAnimator animator=(SimpleItemAnimator)mRv.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This `refreshLayout` is the callback parameter, which hides the field. The
                // indicator closes after 2000 ms regardless of when the request ends.
                refreshLayout.finishRefresh(2000);
                fetchData(taskid,taskType);
            }
        });
        fetchData(taskid,taskType);
    }

    public void fetchData(String taskid,String taskType){
        ((GetRequest) HttpManager.get("read/courseTaskStudentApp/toLearn")
                .params("id", taskid).params("taskType", taskType))
                .execute(new SimpleCallBack<List<CourseEntitys>>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<CourseEntitys> result) {
                        // A null result is ignored, so the list keeps its previous items;
                        // otherwise `setNewInstance` replaces them all.
                        if (result!=null){
                            multiAdapter.setNewInstance(TranslateCourseUtil.Companion.create().translateDataCallBack(result));
                        }
                    }
                });
    }

    @Override
    public void setData(Object data) {

    }
}
