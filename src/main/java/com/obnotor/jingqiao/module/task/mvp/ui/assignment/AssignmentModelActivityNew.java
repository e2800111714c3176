/*
 * A screen for assigning tasks, where the user narrows a course tree (subject, edition, chapter,
 * course) and ticks knowledge points in tabbed child fragments before moving on to release them.
 * The presenter's fetchDatas hands over the tree, and setDefault walks its first branch to fill
 * the three title views, mSubjectId, chapterId and chapterDataList, then asks the presenter to
 * translate the found course's modules. translateTabWithPage rebuilds the tabs and fragments from
 * the names it receives. The filter button and the tvTitle2 picker re-enter the same flow through
 * initChapterListData or translateModuleList. btnNext collects ticked nodes from every fragment
 * and tags them with the shared subject and chapter ids.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CourseViewPagerAdapter;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.pickviews.CustomMultipleEntity;
import com.obnotor.jingqiao.commonres.pickviews.MultipleSelectPickerView;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.databinding.AtyAssignmentModelNewBinding;
import com.obnotor.jingqiao.module.task.di.component.DaggerAssignmentTaskComponent1;
import com.obnotor.jingqiao.module.task.mvp.contract.AssignmentContract;
import com.obnotor.jingqiao.module.task.mvp.entity.AssignmentSelectModulesData;
import com.obnotor.jingqiao.module.task.mvp.presenter.AssignmentPresenter;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.FetchCourseListener;
import com.obnotor.jq.course.mvp.model.FetchCourseUtil;
import com.obnotor.jq.course.mvp.ui.views.CourseSwitchRvView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 布置作业，选择知识点
 */
public class AssignmentModelActivityNew extends BaseActivity<AssignmentPresenter> implements
        AssignmentContract.View {

    /**
     * Set in initView, and every view access goes through it, so no view may be touched before
     * initView runs.
     */
    private AtyAssignmentModelNewBinding binding;
    /**
     * Root list for the course switcher. fetchDatas replaces the reference with the presenter's
     * list, while the filter callback clears and refills it in place.
     */
    private List<CourseEntitys> mParentList = new ArrayList<>();
    /**
     * mSubjectId and chapterId are copied into every record built by getSelectData, so they must
     * match the titles shown when Next is pressed.
     */
    private String mSubjectId;
    private String chapterId;
    private CourseViewPagerAdapter pagerAdapter;
    /**
     * Sibling chapters offered by the tvTitle2 picker, written by setDefault and
     * initChapterListData.
     */
    private List<CourseEntitys> chapterDataList = new ArrayList<>();
    /**
     * Filled from Intent extras by ARouter.inject in initView, and forwarded by btnNext only when
     * the login type is 3.
     */
    @Autowired
    public String studentId;
    @Autowired
    public String studentName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAssignmentTaskComponent1
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Runs before the binding is inflated and before any click handler can read studentId or
        // studentName.
        ARouter.getInstance().inject(this);
        binding = AtyAssignmentModelNewBinding.inflate(
                getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initclick();
        fetchData(true);
        // The adapter starts with an empty fragment list; initPagerData fills it later.
        initViewPager();
        initPager();
    }

    private void initViewPager() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        pagerAdapter = new CourseViewPagerAdapter(this, fragments);
        binding.mViewPager.setAdapter(pagerAdapter);
    }

    private void initPager() {
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs and pages are built from two separate name lists that may differ in length,
                // so a tab with no page behind it does not move the pager.
                if (tab.getPosition() < pagerAdapter.getItemCount()) {
                    binding.mViewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.mViewPager
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The same length guard applies in the other direction, so a page with no
                        // tab leaves the tab selection as it is.
                        if (position < binding.tablayout.getTabCount()) {
                            binding.tablayout.selectTab(binding.tablayout
                                    .getTabAt(position));
                        }
                    }
                });
    }

    private void initclick() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches a fresh course list with a loading indicator, replaces
                // mParentList with it, and then opens the switcher anchored to the tapped view.
                FetchCourseUtil.INSTANCE.fetchDataWithLoading(v.getContext(),
                        new FetchCourseListener() {
                            @Override
                            public void callBack(List<CourseEntitys> list) {
                                mParentList.clear();
                                mParentList.addAll(list);
                                switchCourseData(v);
                            }

                            @Override
                            public void error(String m) {
                                // On failure the switcher still opens with the list already held;
                                // if that list is empty, switchCourseData only shows a toast.
                                switchCourseData(v);
                            }
                        });
            }
        });
        binding.tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker lists chapters from chapterDataList, each with its courses as the
                // second level.
                List<CustomMultipleEntity<CourseEntitys>> entitys = getSwitchChapterData(chapterDataList);
                if (entitys.isEmpty()) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                MultipleSelectPickerView
                        .create()
                        .initCustomOptionPicker(v.getContext(), "选择章节", entitys,
                                new MultipleSelectPickerView.ContentDataListener<CourseEntitys>() {
                                    @Override
                                    public void date(String chapterName, String courseName,
                                                     CourseEntitys chapterStudentItem,
                                                     CourseEntitys courseStudentItem) {
                                        // The chapter goes to tvTitle3 and the course to tvTitle2.
                                        // The chosen course's modules are reloaded and chapterId
                                        // follows the chosen chapter.
                                        binding.tvTitle3.setText(chapterName);
                                        chapterId = chapterStudentItem.getId();
                                        binding.tvTitle2.setText(courseName);
                                        if (mPresenter != null) {
                                            mPresenter.translateModuleList(courseStudentItem
                                                    .getChildrenList());
                                        }
                                    }
                                });
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when no node is ticked; a tip dialog asks the user to choose
                // first.
                List<AssignmentSelectModulesData> modulesData = getSelectData();
                if (modulesData.isEmpty()) {
                    showTipsDialog("请先选择需要布置任务的知识点");
                    return;
                }
                Bundle bundle = new Bundle();
                // The student extras are added only for login type 3, so other login types send
                // just the module list.
                if (AppDataManager.getInstance().getLoginType() == 3) {
                    bundle.putString("studentId", studentId);
                    bundle.putString("studentName", studentName);
                }
                // getSelectData returns an ArrayList, so this cast to Serializable holds.
                bundle.putSerializable("moduledatas", (Serializable) modulesData);
                AppRouterUtils.navigation("/task/AssignmentReleaseActivity", bundle);
            }
        });
    }

    /**
     * Walks every AssignMentModelChildFragment in pager order and turns ticked nodes into records
     * tagged with the current mSubjectId and chapterId. A ticked top-level node becomes a type "7"
     * record, and its children are not examined. Otherwise, each ticked child becomes a type "8"
     * record. For example, with A ticked (child B ticked too) and C unticked (child D ticked, E
     * not), the result is [A as "7", D as "8"].
     */
    private List<AssignmentSelectModulesData> getSelectData() {
        List<AssignmentSelectModulesData> resultData = new ArrayList<>();
        List<BaseFragment> fragmentList = pagerAdapter
                .getFragmentList();
        for (BaseFragment baseFragment : fragmentList) {
            if (baseFragment instanceof AssignMentModelChildFragment) {
                List<CourseEntitys> listData = ((AssignMentModelChildFragment) baseFragment).getListData();
                for (CourseEntitys courseEntitys : listData) {
                    // Nodes of item type 4 are skipped together with their children.
                    if (courseEntitys.getItemType() == 4) {
                        continue;
                    }
                    if (courseEntitys.isSelect()) {
                        resultData.add(new AssignmentSelectModulesData()
                                .setSubjectId(mSubjectId)
                                .setmChapterId(chapterId)
                                .setNodeId(courseEntitys.getId())
                                .setNodeName(courseEntitys.getEname())
                                .setNodeType("7"));
                        continue;
                    }
                    // A null child list is tolerated here, unlike in initChapterListData.
                    if (null == courseEntitys.getChildrenList()) {
                        continue;
                    }
                    for (CourseEntitys child : courseEntitys.getChildrenList()) {
                        if (child.isSelect()) {
                            resultData.add(new AssignmentSelectModulesData()
                                    .setSubjectId(mSubjectId)
                                    .setmChapterId(chapterId)
                                    .setNodeId(child.getId())
                                    .setNodeName(child.getEname())
                                    .setNodeType("8"));
                        }
                    }
                }
            }
        }
        return resultData;
    }

    /**
     * Opens the course switcher over mParentList and only shows a toast when that list is empty.
     */
    private void switchCourseData(@NonNull View v) {
        if (mParentList.isEmpty()) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        CourseSwitchRvView
                .create(
                        v.getContext(),
                        ScreenUtils.getScreenWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                .showView(
                        v,
                        mParentList,
                        new CourseSwitchRvView.CourseSwitchListener() {
                            @Override
                            public void callbackChapterData(List<CourseEntitys> list, String ConfigId,
                                                            String coursename) {
                                // Loads the chapters before setting the title and subject id, so
                                // initChapterListData sees the previous mSubjectId, but the title
                                // and id are replaced straight after.
                                initChapterListData(list);
                                binding.tvTitle1.setText(coursename);
                                mSubjectId = ConfigId;
                            }
                        }
                );
    }

    /**
     * Scans the chapters in order and sets tvTitle3 and chapterId to each one, stopping at the
     * first chapter that has a course with modules. For that course it sets tvTitle2, keeps
     * chapterData as chapterDataList and loads its modules. For example, with [C1 (no course has
     * modules), C2 (course X has modules)], tvTitle3 ends as C2 and tvTitle2 as X. If no chapter
     * qualifies, the titles and chapterId end on the last chapter.
     */
    private void initChapterListData(List<CourseEntitys> chapterData) {
        for (int i = 0; i < chapterData.size(); i++) {
            CourseEntitys chapter = chapterData.get(i);
            binding.tvTitle3.setText(chapter.getEname());
            chapterId = chapter.getId();
            // Only an empty last chapter clears chapterDataList. If no chapter qualifies and the
            // last one has courses, the previous chapterDataList is kept.
            if (i == chapterData.size() - 1
                    && chapter.getChildrenList().isEmpty()) {
                this.chapterDataList = new ArrayList<>();
                continue;
            }
            // pick the first course under this chapter that has modules
            for (CourseEntitys course : chapter.getChildrenList()) {
                if (course.getChildrenList().isEmpty()) {
                    continue;
                }
                binding.tvTitle2.setText(course.getEname());
                // The whole chapter list, not just the chosen chapter, is kept for the tvTitle2
                // picker.
                this.chapterDataList = chapterData;
                if (mPresenter != null) {
                    mPresenter.translateModuleList(course.getChildrenList());
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void translateDataCallBack(List<CourseEntitys> data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * The data arrives through fetchDatas; this call is skipped when the presenter has not been
     * injected.
     */
    private void fetchData(boolean isRefresh) {
        if (mPresenter != null) {
            mPresenter.fetchDataNew(isRefresh);
        }
    }

    @Override
    public void fetchDatas(List<CourseEntitys> data, boolean isRefresh) {
        // The presenter's list is kept by reference, and setDefault starts with an empty title
        // prefix.
        this.mParentList = data;
        setDefault(data, "");
    }

    @Override
    public void translateTabWithPage(List<String> tabName, List<String> fragmentName) {
        initPagerData(tabName, fragmentName);
    }

    private void initPagerData(List<String> tabName, List<String> fragmentName) {
        // Old tabs and fragments are removed first, so repeated calls replace the pages instead of
        // appending to them.
        binding.tablayout.removeAllTabs();
        pagerAdapter.removeAll();
        for (String tabText : tabName) {
            if (binding.tablayout != null) {
                binding.tablayout
                        .addTab(binding.tablayout
                                .newTab()
                                .setText(tabText));
            }
        }
        for (String name : fragmentName) {
            pagerAdapter
                    .addData(AssignMentModelChildFragment.create(
                            name));
        }
        // Resets both the tab strip and the pager to the first page after every rebuild.
        binding.tablayout.selectTab(binding.tablayout.getTabAt(0));
        binding.mViewPager.setCurrentItem(0);
    }

    /**
     * Follows the first non-null entry at each level down the tree, building the tvTitle1 prefix
     * until it reaches a "courseTable" node. There it sets tvTitle1 and tvTitle2 and loads that
     * course's modules. A "subjecttable" node sets mSubjectId and adds its name to the prefix, and
     * an "edition" node adds its version name. A "chapter" node sets tvTitle3 and chapterId
     * without adding to the prefix. For example, subject Math, edition V1, chapter Ch1 and course
     * L1 give tvTitle1 "Math | V1 | ", tvTitle3 "Ch1" and tvTitle2 "L1".
     */
    private void setDefault(List<CourseEntitys> data, String name) {
        if (data == null) {
            return;
        }
        for (CourseEntitys courseEntitys : data) {
            if (courseEntitys == null) {
                continue;
            }
            if (courseEntitys.getTypename() != null
                    && courseEntitys.getTypename().equals("courseTable")) {
                binding.tvTitle1.setText(name);
                binding.tvTitle2.setText(courseEntitys.getEname());
                if (mPresenter != null) {
                    mPresenter.translateModuleList(courseEntitys
                            .getChildrenList());
                }
                return;
            }
            if (null != courseEntitys.getTypename()
                    && courseEntitys.getTypename().equals("edition")) {
                name += courseEntitys.getVersionName() + " | ";
            } else if (courseEntitys.getTypename() != null
                    && courseEntitys.getTypename().equals("chapter")) {
                binding.tvTitle3.setText(courseEntitys.getEname());
                // The list holding this chapter node becomes the picker's chapter list.
                chapterDataList = data;
                chapterId = courseEntitys.getId();
            } else if (null != courseEntitys.getTypename()
                    && courseEntitys.getTypename().equals("subjecttable")) {
                mSubjectId = courseEntitys.getId();
                name += courseEntitys.getEname() + " | ";
            } else {
                name += courseEntitys.getEname() + " | ";
            }
            setDefault(courseEntitys.getChildrenList(), name);
            // This return limits the walk to a single branch, so the other siblings at each level
            // are never visited.
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds two-level chapter → course picker data. A chapter with a null child list gets no
     * courses.
     */
    private List<CustomMultipleEntity<CourseEntitys>> getSwitchChapterData(
            List<CourseEntitys> data) {
        List<CustomMultipleEntity<CourseEntitys>> customMultipleEntities = new ArrayList<>();
        for (CourseEntitys chapter : data) {
            CustomMultipleEntity<CourseEntitys> chapterEntity = new CustomMultipleEntity<>();
            // Each chapter entity carries the chapter itself, so the picker callback can hand back
            // both the chapter and the chosen course.
            chapterEntity.setEname(chapter.getEname()).setT(chapter);
            List<CustomMultipleEntity<CourseEntitys>> childEntities = new ArrayList<>();
            if (chapter.getChildrenList() != null) for (CourseEntitys child : chapter.getChildrenList()) {
                CustomMultipleEntity<CourseEntitys> childEntity = new CustomMultipleEntity<>();
                childEntity.setT(child).setEname(child.getEname());
                childEntities.add(childEntity);
            }
            chapterEntity.setChildList(childEntities);
            customMultipleEntities.add(chapterEntity);
        }
        return customMultipleEntities;
    }

    /**
     * Used by btnNext when nothing is ticked.
     */
    private void showTipsDialog(String content) {
        TipsSingleDialog
                .create(this)
                .showDiaglog(content, null);
    }
}
