/*
 * Shows a task list whose header and actions depend on the stored login type, and opens a course
 * detail screen when a task row or its start button is tapped. The injected presenter delivers
 * section entities through fetchData, which either replaces or appends the adapter's data. Both
 * click handlers read the tapped row from that same adapter list. initData must run before
 * fetchData has any effect, because the adapter is created there.
 */
package com.obnotor.jingqiao.module.task.mvp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.entity.BusForTask;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.R2;
import com.obnotor.jingqiao.module.task.di.component.DaggerTaskComponent;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskRequestEntity;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;
import com.obnotor.jingqiao.module.task.mvp.ui.adapter.TaskListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务列表
 */
@Deprecated
public class TaskFragment extends BaseFragment<TaskPrecenter> implements TaskContract.View {

    @BindView(R2.id.id_tablayout)
    TabLayout mTabLayout;

    @BindView(R2.id.id_mRv)
    RecyclerView mRv;

    @BindView(R2.id.id_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R2.id.id_titlebar)
    TitleBar titlebar;

    /**
     * Created in initData and null until then, which is why fetchData checks it before use.
     */
    private TaskListAdapter mListAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter into this fragment.
        DaggerTaskComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_st_task, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Login type 3 hides both the subject tabs and the title bar; type 1 shows the bar with a
        // right-side 新建任务 action and icon; any other type shows the bar without that action.
        if (AppDataManager.getInstance().getLoginType() == 3) {
            mTabLayout.setVisibility(View.GONE);
            titlebar.setVisibility(View.GONE);
        } else if (AppDataManager.getInstance().getLoginType() == 1) {
            titlebar.setVisibility(View.VISIBLE);
            titlebar.setRightTitle("新建任务");
            titlebar.setRightIcon(R.drawable.ic_buzhizuoye);
            // Unit 2 matches TypedValue.COMPLEX_UNIT_SP, so the right-side text is sized at 12sp.
            titlebar.setRightSize(2,12f);
        } else {
            titlebar.setVisibility(View.VISIBLE);
        }
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // The login type is checked again at click time, so only type 1 opens the
                // assignment screen even though this listener is set for every type.
                if (AppDataManager.getInstance().getLoginType() == 1) {
                    AppRouterUtils.navigation("/task/AssignmentModelActivity");
                }
            }
        });
        // A single fixed tab, 数学, is added, and the selection listener below takes no action on
        // any tab event.
        List<String> list = new ArrayList<>();
        list.add("数学");
        for (String s : list) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The list starts empty and is filled later through fetchData.
        List<TaskListSectionEntity> data = new ArrayList<>();

        mListAdapter = new TaskListAdapter(data);
        mRv.setAdapter(mListAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));

        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's flat data list of TaskListSectionEntity rows, and
                // getItemData supplies the task fields used below.
                TaskListSectionEntity sectionEntity = mListAdapter.getData().get(position);
                TaskRequestEntity entity = sectionEntity.getItemData();
                // A task with status 1 is not opened.
                if (entity.getStatus() == 1) {
                    return;
                }

                // type becomes 3 when the parent module name contains 强化 or 检测 (the two longer
                // phrases contain these too), and otherwise stays 1. For example, a name
                // containing 检测 gives 3, and a name with neither gives 1.
                int type = 1;
                String modulename = entity.getParentModuleName();
                if (modulename.contains("检测强化") || modulename.contains("强化检测") || modulename.contains("强化") || modulename.contains("检测")) {
                    type = 3;
                }
                // Passes the module id, the course name as the title, the task id, the task type
                // and the computed type to the course detail route.
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getModuleId());
                bundle.putString("title", entity.getCourseName());
                bundle.putString("taskid", entity.getTaskid());
                bundle.putString("taskType", entity.getTaskType());
                bundle.putInt("type", type);
                AppRouterUtils.navigation(getContext(), "/course/CourseDetailActivity", bundle);
            }
        });

        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                // Only the start button reacts here. It repeats the row-click logic, so any change
                // to the bundle or to the type rule must be made in both handlers.
                if (viewId == R.id.id_tv_start) {
                    TaskListSectionEntity sectionEntity = mListAdapter.getData().get(position);
                    TaskRequestEntity entity = sectionEntity.getItemData();
                    if (entity.getStatus() == 1) {
                        return;
                    }

                    int type = 1;
                    String modulename = entity.getParentModuleName();
                    if (modulename.contains("检测强化") || modulename.contains("强化检测") || modulename.contains("强化") || modulename.contains("检测")) {
                        type = 3;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", entity.getModuleId());
                    bundle.putString("title", entity.getCourseName());
                    bundle.putString("taskid", entity.getTaskid());
                    bundle.putString("taskType", entity.getTaskType());
                    bundle.putInt("type", type);
                    AppRouterUtils.navigation(getContext(), "/course/CourseDetailActivity", bundle);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull-to-refresh animation after a 2000 ms delay; no reload is requested
                // here.
                refreshLayout.finishRefresh(2000);
            }
        });

    }


    @Override
    public void fetchData(List<TaskListSectionEntity> tasklist, boolean isRefresh) {
        // Data that arrives before initData has created the adapter is dropped.
        if (mListAdapter != null) {
            if (isRefresh) {
                // When isRefresh is true, tasklist replaces the whole list; when it is false,
                // tasklist is appended after the current rows.
                mListAdapter.setNewInstance(tasklist);
            } else {
                mListAdapter.addData(tasklist);
            }
        }
    }

    @Override
    public void reFreshData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void fetchDataError(String error) {

    }

    @Override
    public void fetchClassUserData(List<ClassListEntity> userEnities) {

    }

    /**
     * EventBus calls this on the main thread for each posted BusForTask, and a null event is
     * skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BusForTask bus) {
        if (bus != null) {
            bus.isRefresh();
        }
    }

}
