/*
 * Lists one subject's tasks for one user, driven by the subject, type and user id stored in the
 * arguments. On init it creates an empty sectioned adapter, asks the presenter for the tasks and
 * sets a pull-to-refresh that asks again. Results are applied in fetchData(list, isRefresh), which
 * fills the list and, for type "0", sums per-task counts and posts them as a TaskTopStatusEntity
 * on the default EventBus. Tapping a row's btn_xuexi routes to the course detail screen with that
 * task's id, name and type.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.LayoutCustomTaskBinding;
import com.obnotor.jingqiao.module.task.di.component.DaggerTaskStudetChildComponent;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskTopStatusEntity;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;
import com.obnotor.jingqiao.module.task.mvp.ui.adapter.TaskStudentListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskStudentChildFragment extends BaseFragment<TaskPrecenter> implements TaskContract.View {

    private LayoutCustomTaskBinding binding;
    private TaskStudentListAdapter mListAdapter;

    /**
     * The dengjiid value is stored under "userid", the key that fetchData() reads.
     */
    public static TaskStudentChildFragment create(String subjectName,String type,String dengjiid){
        TaskStudentChildFragment fragment = new TaskStudentChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectName",subjectName);
        bundle.putString("type",type);
        bundle.putString("userid",dengjiid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter; until it runs, fetchData() sends no request.
        DaggerTaskStudetChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutCustomTaskBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created before the first request, so a result reaching fetchData(list,
        // isRefresh) finds mListAdapter set. Otherwise the list update would be skipped while the
        // counts were still posted.
        initRv();
        initData();
    }

    @Override
    public void reFreshData() {

    }

    private void initData() {
        fetchData();

        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
               // finishRefresh(2000) closes the refresh header after a fixed two-second delay,
               // whether or not the new data has arrived by then.
               refreshlayout.finishRefresh(2000);
                fetchData();
            }
        });
    }

    private void initRv() {
        List<TaskListSectionEntity> list = new ArrayList<>();
        // The list starts empty; rows appear only once fetchData(list, isRefresh) hands them in.
        mListAdapter = new TaskStudentListAdapter(list);

        binding.mrv.setAdapter(mListAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));

        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's full data list, which includes header
                // entries. The id, name and type are read from that entry's item data before the
                // clicked view is checked.
                String mlid = mListAdapter.getData().get(position).getItemData().getId();
                String title =  mListAdapter.getData().get(position).getItemData().getTaskName();
                String type = mListAdapter.getData().get(position).getItemData().getTaskType();
                // Only the btn_xuexi child opens the course detail screen, passing the task name
                // as title, its id as taskid and its type as taskType.
                if(view.getId() == R.id.btn_xuexi){
                    //开始学习
                    Bundle bundle = new Bundle();
                    bundle.putString("title",title);
                    bundle.putString("taskid",mlid);
                    bundle.putString("taskType",type);
                    AppRouterUtils.navigation(getContext(),
                            "/course/CourseDetailActivity",bundle);
                }

            }
        });


    }

    @Override
    public void fetchClassUserData(List<ClassListEntity> studentList) {

    }

    @Override
    public void fetchData(List<TaskListSectionEntity> studentList,boolean isRefresh) {
        // When isRefresh is true the received rows replace the whole list; when false they are
        // appended after the existing rows.
        if(mListAdapter != null){
            if(isRefresh){
                mListAdapter.setNewInstance(studentList);
            } else{
                mListAdapter.addData(studentList);
            }
        }

        //计算顶部的值
        if(getArguments().getString("type","0").equals("0")){
            int daijiao = 0;
            int cuijiao= 0;
            int yuanqi= 0;

            // Counts are summed over the rows just received, not over the adapter's whole list,
            // and header entries are skipped. For example, a header plus two items with
            // getWeijiaoTask values 2 and 1 gives daijiao 3.
            for (TaskListSectionEntity taskListSectionEntity : studentList) {
                if(taskListSectionEntity.isHeader()){
                   continue;
                } else{
                    daijiao = daijiao + taskListSectionEntity.getItemData().getWeijiaoTask();
                    cuijiao = cuijiao + taskListSectionEntity.getItemData().getCuijiaoTask();
                    yuanqi = yuanqi + taskListSectionEntity.getItemData().getYuqiWeijiaoTask();
                }
            }

            // Each subject page posts its own totals, so a receiver sees one event per page rather
            // than a combined sum.
            EventBus.getDefault().post(new TaskTopStatusEntity(daijiao,cuijiao,yuanqi));
        }
    }

    @Override
    public void fetchDataError(String error) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reads the user id, subject and type from the arguments, with type defaulting to "0", and
     * always passes true as the first argument to fetchStudentTaskData.
     */
    public void fetchData() {
        if(mPresenter != null){
            mPresenter.fetchStudentTaskData(true,getArguments().getString("userid"),
                    getArguments().getString("subjectName"),
                    getArguments().getString("type","0"));
        }
    }
}
