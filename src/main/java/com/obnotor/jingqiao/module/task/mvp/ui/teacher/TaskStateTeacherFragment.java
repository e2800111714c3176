/*
 * Shows a teacher's task list, filtered by class, group, subject and type, in a pull-to-refresh
 * RecyclerView. The four filter strings go from create into the fragment arguments, are copied
 * into fields in initData, and getAllData passes them to the injected presenter. Results come back
 * through fetchData, which replaces or appends rows. Tapping a row opens the course detail route,
 * and child buttons either confirm and delete a task or ask the presenter to send a reminder.
 * initRv must run before the first load, because fetchData ignores results while the adapter is
 * null.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.LayoutMrvBinding;
import com.obnotor.jingqiao.module.task.di.component.DaggerTaskStateTeacherComponent;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;
import com.obnotor.jingqiao.module.task.mvp.ui.adapter.TaskTeacherListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 说明----任务状态列表
 */
public class TaskStateTeacherFragment extends BaseFragment<TaskPrecenter> implements TaskContract.View {
    private String classId;
    private String groupId;
    private String subjectName;
    private String type;
    private TaskTeacherListAdapter mListAdapter;
    private LayoutMrvBinding binding;

    /**
     * The argument keys written here must match the ones read in initData. Null values are stored
     * as they are and reach the presenter query unchanged.
     */
    public static TaskStateTeacherFragment create(String classid, String groupId, String subjectName, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classid);
        bundle.putString("groupId", groupId);
        bundle.putString("subjectName", subjectName);
        bundle.putString("type", type);
        TaskStateTeacherFragment fragment = new TaskStateTeacherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Binds this fragment as the contract View and fills mPresenter. Until that happens,
        // getAllData and the click handlers skip their presenter calls.
        DaggerTaskStateTeacherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutMrvBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // getArguments() is only set when the fragment was built through create. A fragment built
        // any other way fails here.
        classId = getArguments().getString("classId");
        groupId = getArguments().getString("groupId");
        subjectName = getArguments().getString("subjectName");
        type = getArguments().getString("type");

        // The adapter is created first so that results from the first load have somewhere to go.
        initRv();
        initData();
    }

    private void initData() {

        getAllData();
        //下拉刷新
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after a fixed 2000 ms delay, not when the reload
                // finishes.
                refreshLayout.finishRefresh(2000);
                getAllData();
            }
        });

    }

    /**
     * Returns the tv_tip TextView from the adapter's empty layout. It returns null when there is
     * no empty layout, when the view is not a TextView, or when the lookup throws.
     */
    private TextView getEmptyTextView() {
        try {
            if (mListAdapter.getEmptyLayout() != null) {
                View retry = mListAdapter.getEmptyLayout().findViewById(R.id.tv_tip);
                if (retry instanceof TextView) {
                    return (TextView) retry;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private void initRv() {

        List<TaskListSectionEntity> list = new ArrayList<>();
        mListAdapter = new TaskTeacherListAdapter(list);

        binding.mrv.setAdapter(mListAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty layout must be set before getEmptyTextView runs, otherwise the lookup finds
        // nothing and the tip text is never set.
        mListAdapter.setEmptyView(R.layout.layout_empty_view);


        if (this.getEmptyTextView() != null) {

            if (AppDataManager.getInstance().getLoginType() == 0) {
                //未登录
                this.getEmptyTextView().setText("暂无任务,登录后可查看!");
            } else {
                this.getEmptyTextView().setText("暂无任务");
            }
        }


        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The id is read once and captured as final, so the dialog's positive callback
                // deletes the task that was tapped even if rows shift while the dialog is open.
                final String taskId = mListAdapter.getData().get(position).getItemData().getId();

                int id = view.getId();
                if (id == R.id.tv_delete) {

                    TipsDialog.create(getContext()).showDiaglog("是否删除任务:"+mListAdapter.getData().get(position).getItemData().getTaskName(), new TipsDialog.CallBackListener() {
                        @Override
                        public void positive() {
                            if (mPresenter != null) {

                                mPresenter.delectTeacherTask(getContext(), taskId);
                            }


                        }

                        @Override
                        public void cancel() {

                        }
                    });


                } else if (id == R.id.btn_cuijiao) {

                    if (mPresenter != null) {

                        mPresenter.cuijiaoTask(getContext(),taskId);
                    }


                }
            }
        });

        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position and item lookups sit inside the try, so a tap whose lookup fails is
                // only logged and navigates nowhere.
                if (mListAdapter != null && mListAdapter.getData() != null) {
                    try {
                        String taskId = mListAdapter.getData().get(position).getItemData().getId();
                        String title = mListAdapter.getData().get(position).getItemData().getTaskName();
                        String taskType = mListAdapter.getData().get(position).getItemData().getTaskType();
                        Bundle bundle = new Bundle();
                        bundle.putString("taskid", taskId);
                        bundle.putString("title", title);
                        bundle.putString("taskType", taskType);
                        // Passes the row's id, name and type under the keys taskid, title and
                        // taskType.
                        AppRouterUtils.navigation(getContext(), "/course/CourseDetailActivity",bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * When isRefresh is true the whole list is replaced, and when it is false the rows are
     * appended.
     */
    @Override
    public void fetchData(List<TaskListSectionEntity> result, boolean isRefresh) {
        if (mListAdapter != null) {
            if (isRefresh) {
                mListAdapter.setNewInstance(result);
            } else {

                mListAdapter.addData(result);
            }

        }


    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void fetchDataError(String msg) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Reloads with the same four filters and a refresh flag of true.
     */
    @Override
    public void reFreshData() {

        getAllData();
    }

    @Override
    public void fetchClassUserData(List<ClassListEntity> result) {

    }


    /**
     * Loads only while a presenter is present. Without one the call does nothing and gives no
     * feedback.
     */
    private void getAllData() {

        if (mPresenter != null) {

            mPresenter.fetchStateWithTeacher(true, subjectName, classId,groupId,type);
        }
    }
}
