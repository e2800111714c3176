/*
 * Lets the user pick a course chapter and its knowledge points, then passes the selected nodes to
 * the assignment release screen. A course tree arrives first from FetchCourseUtil and later from
 * the presenter, which is asked again on every resume and refresh. setDefault walks the first path
 * down that tree to choose the default titles, subject and chapter. The filter popup and the
 * chapter picker replace those choices. In each case the presenter translates the chosen node's
 * children, and translateDataCallBack puts them into the adapter. The fields mParentList,
 * chapterDataList, chapterId and mSubjectId hold the current choice. The Next button reads them to
 * build the selection list.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.pickviews.CustomMultipleEntity;
import com.obnotor.jingqiao.commonres.pickviews.MultipleSelectPickerView;
import com.obnotor.jingqiao.commonsdk.http.download.FilesDownLoadManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.databinding.AtyAssignmentModelBinding;
import com.obnotor.jingqiao.module.task.di.component.DaggerAssignmentTaskComponent;
import com.obnotor.jingqiao.module.task.mvp.contract.AssignmentContract;
import com.obnotor.jingqiao.module.task.mvp.entity.AssignmentSelectModulesData;
import com.obnotor.jingqiao.module.task.mvp.presenter.AssignmentPresenter;
import com.obnotor.jingqiao.module.task.mvp.ui.assignment.provider.AssignCourceMultiAdapter;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.FetchCourseListener;
import com.obnotor.jq.course.mvp.model.FetchCourseUtil;
import com.obnotor.jq.course.mvp.ui.views.CourseSwitchRvView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*****
 * 章节筛选布置作业
 */
@Deprecated
public class AssignmentModelActivity extends BaseActivity<AssignmentPresenter> implements AssignmentContract.View {
    private AssignCourceMultiAdapter multiAdapter;
    private AtyAssignmentModelBinding binding;
    private List<CourseEntitys> mParentList = new ArrayList<>();//课程集合数据
    private List<CourseEntitys> chapterDataList = new ArrayList<>();//所有知识点节点数据
    /**
     * Filled by setDefault from a "subjecttable" node or by the filter popup, then copied into
     * every selected node.
     */
    private String mSubjectId;
    /**
     * studentId and studentName are forwarded to the release screen only when the login type is 3.
     */
    public String studentId;

    public String studentName;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter; the later calls check it for null before using it.
        DaggerAssignmentTaskComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        // Route arguments are injected before the layout is built.
        ARouter.getInstance().inject(this);
        binding = AtyAssignmentModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view has already been set from the binding, so no layout id is returned.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // This listener is registered here and unregistered in onDestroy.
        FilesDownLoadManager.getInstance().initServiceConnectionListener(listener);
        initRv();
        // The cached course tree gives initial titles and rows before the presenter fetch in
        // onResume; a failure here is ignored.
        FetchCourseUtil.INSTANCE.initCourseFile(new FetchCourseListener() {
            @Override
            public void callBack(List<CourseEntitys> beans) {
                mParentList = beans;
                setDefault(beans,"");
            }

            @Override
            public void error(String message) {

            }
        });
        initclick();
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is told to close after 2000 ms while the tree is fetched again
                // with needUpdateList set to true.
                binding.mRefreshLayout.finishRefresh(2000);
                fetchData(true);
            }
        });
    }



    private void initclick() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssignmentModelActivity.this.finish();
            }
        });
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter popup spans the full screen width and wraps its content height.
                int screenwidth = ScreenUtils.getScreenWidth();
                CourseSwitchRvView.create(view.getContext(),screenwidth,ViewGroup.LayoutParams.WRAP_CONTENT)
                                  .showView(view, mParentList, new CourseSwitchRvView.CourseSwitchListener() {
                                      @Override
                                      public void callbackChapterData(List<CourseEntitys> chapterdata, String subjectId,String chapterTitle) {
                                          // Choosing from the popup runs the same chapter
                                          // defaulting as initChapterListData; the title and
                                          // subject id are then overwritten with the popup's
                                          // values.
                                          initChapterListData(chapterdata);
                                          binding.tvTitle1.setText(chapterTitle);
                                          mSubjectId = subjectId;
                                      }
                                  });
            }
        });

        binding.tvTitle2.setOnClickListener(view -> {
            // The two-level picker is built from chapterDataList; when no chapters are loaded, a
            // toast is shown instead of the picker.
            List<CustomMultipleEntity<CourseEntitys>> mList = getSwitchChapterData(chapterDataList);
            if (mList.isEmpty()){
                ToastUtils.showShort("暂无数据");
                return;
            }
            MultipleSelectPickerView.create().initCustomOptionPicker(view.getContext(), "选择章节",mList , new MultipleSelectPickerView.ContentDataListener<CourseEntitys>() {
                @Override
                public void date(String title3, String title2, CourseEntitys moduleItem1, CourseEntitys moduleItem2) {
                    binding.tvTitle3.setText(title3);
                    binding.tvTitle2.setText(title2);
                    // The chapter id comes from the first-level item, and the rows come from the
                    // children of the second-level item.
                    chapterId = moduleItem1.getId();
                    if (mPresenter != null){
                        mPresenter.translateModuleList(moduleItem2.getChildrenList());
                    }
                }
            });
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<AssignmentSelectModulesData> mList = new ArrayList<>();
                // Rows of item type 4 are skipped. A selected row is added with node type "7". An
                // unselected row contributes each selected child with type "8". A selected row's
                // children are not checked, so selecting both a row and one of its children adds
                // only the row.
                for (CourseEntitys data:multiAdapter.getData()){
                    if (data.getItemType() == 4) {
                        //下一个不处理
                        continue;
                    }
                    if (data.isSelect()){

                        AssignmentSelectModulesData newData = new AssignmentSelectModulesData();
                        newData.setSubjectId(mSubjectId)
                               .setmChapterId(chapterId)
                               .setNodeId(data.getId())
                               .setNodeName(data.getEname())
                               .setNodeType("7");
                        mList.add(newData);
                    }else{
                        // Unselected rows with a null children list contribute nothing.
                        if (data.getChildrenList() == null)continue;
                        for (CourseEntitys myData:data.getChildrenList()){
                            if (myData.isSelect()){
                                //包含子课程是8
                                AssignmentSelectModulesData newData = new AssignmentSelectModulesData();
                                newData.setSubjectId(mSubjectId)
                                        .setmChapterId(chapterId)
                                        .setNodeId(myData.getId())
                                        .setNodeName(myData.getEname())
                                        .setNodeType("8");
                                mList.add(newData);
                            }
                        }
                    }
                }
                // An empty selection opens a tip dialog and does not navigate.
                if (mList.isEmpty()){
                    showTipsDialog("请先选择需要布置任务的知识点");
                    return;
                }else{
                    Bundle bundle = new Bundle();
                    if (AppDataManager.getInstance().getLoginType() == 3) {
                        bundle.putString("studentId", studentId);
                        bundle.putString("studentName", studentName);
                    }
                    // mList is an ArrayList, so the cast to Serializable holds.
                    bundle.putSerializable("moduledatas", (Serializable) mList);
                    AppRouterUtils.navigation("/task/AssignmentReleaseActivity",bundle);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void initRv() {
        try {
            multiAdapter = new AssignCourceMultiAdapter(this);
            binding.idRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.idRv.setAdapter(multiAdapter);
            // Item change animations are turned off so whole-list replacements redraw without
            // animation.
            binding.idRv.setItemAnimator(null);//取消item动画
            binding.idRv.setAnimation(null);//取消item见过动画
            ArrayList<CourseEntitys> slit = new ArrayList<>();
            // The adapter starts with an empty list, so no rows show until a translation callback
            // supplies them.
            multiAdapter.setNewInstance(slit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by setDefault, initChapterListData or the chapter picker; each selected node carries the
     * latest value.
     */
    private String chapterId;
    /**
     * Chapters are scanned in order, and each one overwrites tvTitle3 and chapterId. The first
     * child whose own children are non-empty sets tvTitle2 and chapterDataList and is translated,
     * and the scan stops there. Example: with [C1 whose children are all leaves, C2 with child S
     * that has children], S is chosen and chapterId is C2's id. If the last chapter has no
     * children, the chapter list and the rows are cleared.
     */
    private void initChapterListData(List<CourseEntitys> chapterdata) {
        for (int i=0;i<chapterdata.size();i++){
            CourseEntitys item = chapterdata.get(i);
            binding.tvTitle3.setText(item.getEname());
            chapterId = item.getId();
            if (i == chapterdata.size()-1 && item.getChildrenList().isEmpty()){
                chapterDataList = new ArrayList<>();
                multiAdapter.setNewInstance(new ArrayList<>());
                return;
            }
            for (CourseEntitys data:item.getChildrenList()){
                if (data.getChildrenList().isEmpty())continue;
                binding.tvTitle2.setText(data.getEname());
                chapterDataList = chapterdata;
                if (mPresenter != null){
                    mPresenter.translateModuleList(data.getChildrenList());
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchData(true);
    }
    private void fetchData(boolean needUpdateList) {
        if (mPresenter != null){
            mPresenter.fetchDataNew(needUpdateList);
        }
    }

    @Override
    public void fetchDatas(List<CourseEntitys> datas, boolean needUpdateList) {
        // Fresh data replaces the cached tree and repeats the default choice.
        mParentList = datas;
        setDefault(datas,"");
    }

    @Override
    public void translateDataCallBack(List<CourseEntitys> datas) {
        if (multiAdapter != null) multiAdapter.setNewInstance(datas);
    }

    /**
     * Follows only the first non-null node at each level, because every branch breaks after
     * handling it. Example: edition "V1", then subjecttable "Math", then chapter "Ch1", then
     * courseTable "Sec1" gives tvTitle1 "V1 | Math | ", tvTitle3 "Ch1" and tvTitle2 "Sec1". A
     * chapter node adds nothing to the title and saves its sibling list as chapterDataList.
     */
    private void setDefault(List<CourseEntitys> beans,String pageTitle){
        // A null list ends the walk; if no courseTable node is reached, tvTitle1 and the rows stay
        // as they were.
        if (beans == null)return;
        for (CourseEntitys  bean:beans){
            if (bean == null) continue;
            // Each typename check first guards against null, and an unknown or null typename falls
            // through to the generic branch, which appends its ename.
            if (bean.getTypename() != null && bean.getTypename().equals("courseTable")) {
                binding.tvTitle1.setText(pageTitle);
                binding.tvTitle2.setText(bean.getEname());
                if (mPresenter != null){
                    mPresenter.translateModuleList(bean.getChildrenList());
                }
                break;
            }else {
                if (bean.getTypename() != null && bean.getTypename().equals("edition")) {
                    pageTitle =pageTitle+bean.getVersionName() +" | ";
                }else if (bean.getTypename() != null && bean.getTypename().equals("chapter")){
                    binding.tvTitle3.setText(bean.getEname());
                    chapterDataList = beans;
                    chapterId = bean.getId();
                }else if (bean.getTypename() != null && bean.getTypename().equals("subjecttable")){
                    mSubjectId = bean.getId();
                    pageTitle =pageTitle+bean.getEname() +" | ";
                } else {
                    pageTitle =pageTitle+bean.getEname() +" | ";
                }
                setDefault(bean.getChildrenList(),pageTitle);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Downloads are paused before the manager is released, and the listener field is then
        // cleared so it is not unregistered a second time.
        FileDownloader.getImpl().pauseAll();
        FilesDownLoadManager.getInstance().onDestory();
        if (listener != null)
            FilesDownLoadManager.getInstance().unregisterServiceConnectionListener(listener);
        listener = null;
    }

    /**
     * Registered with the download manager in initData; connected() posts its work to the UI
     * thread.
     */
    private FileDownloadConnectListener listener = new FileDownloadConnectListener() {
        @Override
        public void connected() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (multiAdapter != null) {
                    }
                }
            });
        }

        @Override
        public void disconnected() {

        }
    };

    //构造item
    private List<CustomMultipleEntity<CourseEntitys>> getSwitchChapterData(List<CourseEntitys> chapterdata){
        // Builds two picker levels: each chapter, with its direct children as second-level
        // options. A null children list gives no options.
        List<CustomMultipleEntity<CourseEntitys>> mList = new ArrayList<>();
        for (CourseEntitys item:chapterdata){
            CustomMultipleEntity<CourseEntitys> first = new CustomMultipleEntity<>();
            first.setEname(item.getEname()).setT(item);
            List<CustomMultipleEntity<CourseEntitys>> second = new ArrayList<>();
            if (item.getChildrenList() != null) for (CourseEntitys childItem:item.getChildrenList() ){
                CustomMultipleEntity<CourseEntitys> temp = new CustomMultipleEntity<>();
                temp.setT(childItem).setEname(childItem.getEname());
                second.add(temp);
            }
            first.setChildList(second);
            mList.add(first);
        }
        return mList;
    }

    //提示
    private void showTipsDialog(String message) {

        // Used by the Next button when no node is selected.
        TipsSingleDialog.create(this).showDiaglog(message,null);
    }


    @Override
    public void translateTabWithPage(List<String> pageNames, List<String> pageIds) {

    }
}
