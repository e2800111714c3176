/*
 * Teacher-side task list screen: it reads a subject name from its arguments, builds a sectioned
 * task list and loads tasks through the presenter, filtered by subject plus an optional class and
 * group. The selected class (mClsListEntity) and group id (mSelectGroupId) are shared state. The
 * class and group pickers set them, and getAllData, pull-to-refresh, onResume, reFreshData and the
 * three summary tiles all read them, so every reload keeps the current filter. Presenter results
 * come back through the TaskContract.View callbacks: fetchData fills the list and recomputes the
 * summary counts, and fetchClassUserData opens the class picker.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectMinView;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.LayoutTeacherTaskBinding;
import com.obnotor.jingqiao.module.task.di.component.DaggerTaskTeacherChildComponent;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;
import com.obnotor.jingqiao.module.task.mvp.ui.adapter.TaskTeacherListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description：老师端 任务主页
 */
public class TaskTeacherFragments extends BaseFragment<TaskPrecenter> implements TaskContract.View, View.OnClickListener {
    private LayoutTeacherTaskBinding binding;
    private TaskTeacherListAdapter mListAdapter;
    /**
     * Class chosen in the class picker. Null means all classes: reloads then send an empty class
     * id, and the group picker refuses to open.
     */
    private ClassListEntity mClsListEntity;
    /**
     * Selected group id. An empty string means no group filter, and the value is passed unchanged
     * to the presenter and to the state screen.
     */
    private String mSelectGroupId="";
    private String subjectName;
    /**
     * Last class list delivered by the presenter, refilled on each fetchClassUserData call.
     */
    private List<ClassListEntity> mClsListEntityList;

    /**
     * Stores subjectName in the argument bundle, where initData reads it back with "" as the
     * default. initData calls getArguments() without a null check, so instances need their
     * arguments set this way.
     */
    public static TaskTeacherFragments create(String subjectName) {
        TaskTeacherFragments mIntance = new TaskTeacherFragments();
        Bundle bundle = new Bundle();
        bundle.putString("subjectName", subjectName);
        mIntance.setArguments(bundle);
        return mIntance;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which sets
        // mPresenter through the members injector. Calls on mPresenter elsewhere are null-checked.
        DaggerTaskTeacherChildComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Passes false so the view is not attached to the container here, because the returned
        // root is attached by the fragment machinery.
        binding = LayoutTeacherTaskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
            // initRv runs before initData so the adapter exists when the first load's result
            // reaches fetchData, which skips the adapter while it is null.
            mClsListEntityList=new ArrayList<>();
            subjectName = getArguments().getString("subjectName","");
            initRv();
            initData();
            binding.llBuzhi.setVisibility(View.VISIBLE);
            initClick();
            initClassSwitch();
    }

    private void initClick() {
        binding.llBuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouterUtils.navigation("/task/AssignmentModelActivity");
            }
        });
        // The three summary tiles share this fragment's onClick, which dispatches on view id.
        binding.rlWeiwancheng.setOnClickListener(this);
        binding.rlCuijiao.setOnClickListener(this);
        binding.rlYuqiweijiao.setOnClickListener(this);
    }

    private void initData() {
        getAllData();
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after a 2000 ms delay, however long the reload below
                // takes.
                refreshLayout.finishRefresh(2000);
                getAllData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mListAdapter stays null until initData has run, so no load is made before setup. After
        // setup, each return to the screen reloads with the current filter. When the list is
        // empty, the cached class list is also cleared.
        if (mListAdapter != null) {
            if (mListAdapter.getData().isEmpty()) {
                mClsListEntityList.clear();
            }
            getAllData();
        }
    }

    private void initClassSwitch() {
        binding.tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only requests the class list. The picker opens later, from fetchClassUserData,
                // once the presenter delivers it.
                if (mPresenter != null)
                    mPresenter.fetchClassUserData(getContext());
            }
        });

        binding.tvGrouo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Groups come from the selected class. With all classes chosen (null) there is
                // nothing to list, so a toast asks for a class instead.
                if (mClsListEntity != null) {
                    List<TextSingleEntity> mList = new ArrayList<TextSingleEntity>();
                    // Position -1 marks the catch-all entry. Real groups carry their index in the
                    // class's group list, so the third group gets position 2, along with the group
                    // object.
                    mList.add(new TextSingleEntity().setContent("全部小组").setPosition(-1));
                    for (int i = 0; i < mClsListEntity.getGroupVo().getGroupList().size(); i++) {
                        ClassListEntity.ClassPersonListEntity.GroupList object = mClsListEntity.getGroupVo().getGroupList().get(i);
                        mList.add(new TextSingleEntity().setContent(object.getGroupName()).setPosition(i).setT(object));
                    }
                    TextSingleSelectMinView.create(getContext()).showWithTranslateBack(binding.tvGrouo, mList, new TextSingleSelectMinView.TextSingleListener<ClassListEntity.ClassPersonListEntity.GroupList>() {
                        @Override
                        public void CallBack(TextSingleEntity<ClassListEntity.ClassPersonListEntity.GroupList> entity) {
                            binding.tvGrouo.setText(entity.getContent());
                            // Position -1 clears the group filter and reloads the class with no
                            // group. Otherwise the chosen group's id is stored, so later
                            // getAllData calls keep it.
                            if (entity.getPosition()==-1){
                                mSelectGroupId ="";
                                if (mPresenter != null) {
                                    mPresenter.fetchDataWithTeacher(true, subjectName,mClsListEntity.getId(), "");
                                }
                            }else{
                                if (mPresenter != null) {
                                    mSelectGroupId = entity.getT().getId();
                                    mPresenter.fetchDataWithTeacher(true, subjectName,mClsListEntity.getId(),mSelectGroupId);
                                }
                            }
                        }
                    });
                } else
                    ToastUtils.showShort("请先选择包含分组的班级");
            }
        });
    }

    private void initRv() {
        // Starts empty. The layout_empty_view layout shows until fetchData delivers rows.
        ArrayList<TaskListSectionEntity> mList = new ArrayList<>();
        mListAdapter = new TaskTeacherListAdapter(mList);
        binding.mrv.setAdapter(mListAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAdapter.setEmptyView(R.layout.layout_empty_view);
        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Declared final so the dialog callback below can capture the tapped row's task
                // id.
                final String taskId = mListAdapter.getData().get(position).getItemData().getId();
                int id = view.getId();
                // Dispatches on which child view in the row was tapped. tv_delete asks for
                // confirmation before calling delectTeacherTask, btn_xueqing does nothing, and
                // btn_cuijiao calls cuijiaoTask at once.
                if (id == R.id.tv_delete) {
                    TipsDialog.create(getContext()).showDiaglog("是否删除任务:" + mListAdapter.getData().get(position).getItemData().getTaskName(), new TipsDialog.CallBackListener() {
                        @Override
                        public void positive() {
                            if (mPresenter != null)
                                mPresenter.delectTeacherTask(getContext(), taskId);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else if (id == R.id.btn_xueqing) {

                } else if (id == R.id.btn_cuijiao) {

                    if (mPresenter != null) {
                        mPresenter.cuijiaoTask(getContext(),taskId);
                    }
                }
            }
        });

        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the course detail route with the row's id, name and type under the keys
                // taskid, title and taskType. Any exception while reading the row is printed, and
                // the tap is then ignored.
                if (mListAdapter != null && mListAdapter.getData() != null) {
                    try {
                        String taskCardId = mListAdapter.getData().get(position).getItemData().getId();
                        String title = mListAdapter.getData().get(position).getItemData().getTaskName();
                        String taskType = mListAdapter.getData().get(position).getItemData().getTaskType();
                        Bundle mBundle = new Bundle();
                        mBundle.putString("taskid", taskCardId);
                        mBundle.putString("title", title);
                        mBundle.putString("taskType", taskType);
                        AppRouterUtils.navigation(getContext(), "/course/CourseDetailActivity", mBundle);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    @Override
    public void fetchData(List<TaskListSectionEntity> mList, boolean isFrush) {
        if (mListAdapter != null) {
            // When isFrush is true the adapter's list is replaced; otherwise the rows are
            // appended.
            if (isFrush) {
                mListAdapter.setNewInstance(mList);
            } else {
                mListAdapter.addData(mList);
            }
        }
        // Totals are summed only over the entries passed in this call, skipping section headers.
        // For example, two task rows with unfinished counts 3 and 4 show 7. Every reload in this
        // fragment passes true, so the totals match the list shown.
        int wei = 0;//未完成
        int cui = 0;//催交
        int yuqi = 0;//逾期
        for (TaskListSectionEntity section : mList) {
            if (!section.isHeader()) {
                wei += section.getItemData().getWeijiaoTask();
                cui += section.getItemData().getCuijiaoTask();
                yuqi += section.getItemData().getYuqiWeijiaoTask();
            }
        }
        binding.tvWeiwancheng.setText(wei + "");
        binding.tvCuijiao.setText(cui + "");
        binding.tvYuqi.setText(yuqi + "");
    }

    @Override
    public void fetchDataError(String mReason) {

    }

    /**
     * Presenter-requested reload; it reuses the current class and group filter.
     */
    @Override
    public void reFreshData() {
        getAllData();
    }

    @Override
    public void fetchClassUserData(List<ClassListEntity> list) {
        // Replaces the cached classes with the new list, then offers them in the picker.
        mClsListEntityList.clear();
        mClsListEntityList.addAll(list);
        SwitchClass(mClsListEntityList);
    }

    private void SwitchClass(List<ClassListEntity> list) {
        // A null or empty list opens no picker.
        if (list != null && !list.isEmpty()) {
            List<TextSingleEntity> mList = new ArrayList<TextSingleEntity>();
            // Position -1 is the all-classes entry. Each real class carries its list index and its
            // ClassListEntity.
            mList.add(new TextSingleEntity().setContent("全部班级").setPosition(-1));
            for (int i = 0; i <list.size() ; i++) {
                ClassListEntity object = list.get(i);
                mList.add(new TextSingleEntity().setContent(object.getEname()).setPosition(i).setT(object));
            }
            TextSingleSelectMinView.create(getContext()).showWithTranslateBack(binding.tvClass, mList, new TextSingleSelectMinView.TextSingleListener<ClassListEntity>() {
                @Override
                public void CallBack(TextSingleEntity<ClassListEntity> entity) {
                    binding.tvClass.setText(entity.getContent());
                    // Changing the class clears the group label and filter. The reload below passes
                    // no group filter.
                    binding.tvGrouo.setText("");
                    mSelectGroupId = "";
                    // Choosing all classes clears mClsListEntity, which also disables the group
                    // picker. A real class is stored, so getAllData and the state screen use its
                    // id.
                    if (entity.getPosition()==-1){
                        mClsListEntity =null;
                        if (mPresenter != null) {
                            mPresenter.fetchDataWithTeacher(true, subjectName, "", "");
                        }
                    }else{
                        mClsListEntity = entity.getT();
                        if (mPresenter != null) {
                            mPresenter.fetchDataWithTeacher(true, subjectName, mClsListEntity.getId(), "");
                        }
                    }
                }
            });
        }
    }

    /**
     * Single reload path, always asking for a full refresh (true). With no class selected it sends
     * empty class and group ids, so a stored group id is ignored; otherwise it sends the class id
     * and the current group id, which may be empty.
     */
    private void getAllData() {
        if (mPresenter != null) {
            if (mClsListEntity==null){
                mPresenter.fetchDataWithTeacher(true, subjectName, "", "");
            }else{
                mPresenter.fetchDataWithTeacher(true, subjectName, mClsListEntity.getId(),mSelectGroupId);
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View view) {
        // Each tile opens the state screen with its own title and type code: rl_weiwancheng sends
        // "1", rl_cuijiao sends "2" and rl_yuqiweijiao sends "3".
        int i = view.getId();
        if (i == R.id.rl_weiwancheng) {
            startSIngleTaskFragment("未完成的任务", "1");

        } else if (i == R.id.rl_cuijiao) {
            startSIngleTaskFragment("催交的任务", "2");

        } else if (i == R.id.rl_yuqiweijiao) {
            startSIngleTaskFragment("逾期未交任务", "3");

        }
    }

    /**
     * Hands over the current filter: class id (empty for all classes), group id and subject,
     * together with the title and type. It then swaps the activity transition for a fade;
     * getActivity() is dereferenced, so this must run while the fragment is attached.
     */
    private void startSIngleTaskFragment(String title, String type) {
        Bundle mBundle = new Bundle();
        mBundle.putString("classId", mClsListEntity==null?"":mClsListEntity.getId());
        mBundle.putString("groupId", mSelectGroupId);
        mBundle.putString("subjectName", subjectName);
        mBundle.putString("title", title);
        mBundle.putString("type", type);
        AppRouterUtils.navigation("/task/TaskStateTeacherFragment", mBundle);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void setData(Object data) {

    }
}
