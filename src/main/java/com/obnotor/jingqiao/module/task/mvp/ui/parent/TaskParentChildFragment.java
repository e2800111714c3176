/*
 * Shows one student's task list for one subject in a pull-to-refresh list. The list is requested
 * on every resume, on pull and on reFreshData. create stores the subject name and student id as
 * arguments. FetchData combines them with the logged-in parent's id and asks the presenter for the
 * list, and the presenter hands rows back through fetchData, which replaces or appends the adapter
 * contents. A tap inside a row either opens the course detail screen or, after confirmation, asks
 * the presenter to delete the task. The presenter arrives through setupFragmentComponent, and
 * FetchData sends nothing while it is still null.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.parent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.LayoutCustomTaskBinding;
import com.obnotor.jingqiao.module.task.di.component.DaggerTaskParentChildComponent;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;
import com.obnotor.jingqiao.module.task.mvp.ui.adapter.TaskStudentListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 各个子Tab 里面的Fragment
 */
public class TaskParentChildFragment extends BaseFragment<TaskPrecenter> implements TaskContract.View {
    /**
     * Set in initView; initRv and init both dereference it, so they must run only after the view
     * has been inflated.
     */
    private LayoutCustomTaskBinding binding;
    private TaskStudentListAdapter mListAdapter;

    /**
     * Use this instead of the constructor: FetchData calls getArguments() without a null check and
     * reads back exactly the keys "subjectName" and "studentId".
     */
    public static TaskParentChildFragment create(String subjectName, String studentId) {
        TaskParentChildFragment f = new TaskParentChildFragment();
        Bundle bd = new Bundle();
        bd.putString("subjectName", subjectName);
        bd.putString("studentId", studentId);
        f.setArguments(bd);
        return f;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app component and this fragment as the view, then
        // injects mPresenter through TaskParentChildFragment_MembersInjector.
        DaggerTaskParentChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutCustomTaskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRv creates mListAdapter; fetchData drops any rows that arrive before this, because
        // it skips a null adapter.
        initRv();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the list on every resume, so it is fetched again after returning from any
        // screen opened from a row.
        FetchData();
    }

    private void init() {
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after a fixed 2000 ms, whether or not the request
                // started on the next line has finished.
                refreshLayout.finishRefresh(2000);
                FetchData();
            }
        });
    }

    private void initRv() {
        // Starts empty; rows only appear once the presenter calls fetchData.
        List<TaskListSectionEntity> mStrings = new ArrayList<>();
        mListAdapter = new TaskStudentListAdapter(mStrings);
        binding.mrv.setAdapter(mListAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and each section entity carries the
                // task in getItemData. All three values are read before checking which child view
                // was tapped, so both branches, and the dialog callback, see the same task.
                String taskId = mListAdapter.getData().get(position).getItemData().getId();
                String taskName = mListAdapter.getData().get(position).getItemData().getTaskName();
                String taskType = mListAdapter.getData().get(position).getItemData().getTaskType();
                // The learn button routes to the course detail screen with the keys "title",
                // "taskid" and "taskType".
                if (view.getId() == R.id.btn_xuexi) {
                    Bundle bd = new Bundle();
                    bd.putString("title", taskName);
                    bd.putString("taskid", taskId);
                    bd.putString("taskType", taskType);
                    AppRouterUtils.navigation(getContext(), "/course/CourseDetailActivity", bd);
                } else if (view.getId() == R.id.tv_delete) {
                    // Deletion needs confirmation: only positive() calls the presenter, with the
                    // taskId captured at tap time. cancel() leaves everything unchanged.
                    TipsDialog.create(getContext())
                            .showDiaglog("是否删除任务:" + mListAdapter.getData().get(position).getItemData().getTaskName(), new TipsDialog.CallBackListener() {
                                @Override
                                public void positive() {
                                    if (mPresenter != null) {
                                        mPresenter.delectParentTask(getContext(), taskId);
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }

            }
        });
    }

    @Override
    public void fetchData(List<TaskListSectionEntity> mList, boolean b) {
        if (mListAdapter != null) {
            if (b) {
                mListAdapter.setNewInstance(mList);
            } else {
                mListAdapter.addData(mList);
            }
        }
    }

    @Override
    public void fetchClassUserData(List<ClassListEntity> list) {

    }

    @Override
    public void fetchDataError(String msg) {

    }

    @Override
    public void showMessage(String message) {
    }


    @Override
    public void setData(Object data) {

    }

    /**
     * Contract callback that reloads the list exactly as resume and pull-to-refresh do.
     */
    @Override
    public void reFreshData() {
        FetchData();
    }

    /**
     * Returns silently when AppDataManager has no parent, so a logged-out user never triggers a
     * request. The query is the parent id plus this fragment's student id and subject name.
     */
    public void FetchData() {
        if (AppDataManager.getInstance().getParent() == null) {
            return;
        }
        String parentid = AppDataManager.getInstance().getParent().getId();
        String studentId = getArguments().getString("studentId");
        String subjectName = getArguments().getString("subjectName");
        if (mPresenter != null) {
            mPresenter.fetchParentListByType(true, parentid, subjectName, studentId);
        }
    }

}
