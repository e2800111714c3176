/*
 * Runs a course browsing screen: a header with subject, filter, chapter and search controls, and a
 * `TabLayout` kept in step with a `ViewPager2` whose pages are `CourseChildFragment`s. `onResume`
 * asks the presenter for the course tree, which comes back through `fetchDatas`. `setDefault`
 * walks that tree to fill the title labels and passes one node's children to
 * `translateModuleList`. The presenter then answers with `translateTabWithPage`, which rebuilds
 * the tabs and pages. `mParentList` holds the last fetched tree for the switch popup, and
 * `chapterDataList` holds the chapter-level list for the chapter picker. `mPresenter` is injected
 * in `setupFragmentComponent`, and every use of it is null-checked.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CourseViewPagerAdapter;
import com.obnotor.jingqiao.commonres.pickviews.CustomMultipleEntity;
import com.obnotor.jingqiao.commonres.pickviews.MultipleSelectPickerView;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.course.databinding.FgmCourseNewBinding;
import com.obnotor.jq.course.di.component.DaggerCourseNewComponent;
import com.obnotor.jq.course.mvp.contract.CourseContract;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.FetchCourseListener;
import com.obnotor.jq.course.mvp.model.FetchCourseUtil;
import com.obnotor.jq.course.mvp.presenter.CoursePresenter;
import com.obnotor.jq.course.mvp.ui.views.CourseSwitchRvView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CourseFragments extends BaseFragment<CoursePresenter> implements CourseContract.View {

    private FgmCourseNewBinding binding;
    /**
     * Starts with no pages; `initPagerData` is the only place that fills it, one
     * `CourseChildFragment` per module id.
     */
    private CourseViewPagerAdapter pagerAdapter;
    /**
     * Holds the top-level course tree from the most recent fetch; each fetch replaces it wholesale
     * with clear plus `addAll`, and `switchCourseData` reads it.
     */
    private List<CourseEntitys> mParentList = new ArrayList<>();
    /**
     * Holds the list whose entries are chapters, each with its child modules; `setDefault` and
     * `initChapterListData` set it, and the chapter picker reads it.
     */
    List<CourseEntitys> chapterDataList = new ArrayList<>();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects `mPresenter` through
        // `CourseFragments_MembersInjector`.
        DaggerCourseNewComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmCourseNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initclick();
        initViewPager();

        // `initViewPager` must run before `onResume`, because `onResume` reads `pagerAdapter`.
        initPager();
    }


    private void initViewPager() {
        ArrayList<BaseFragment> mFragments = new ArrayList<>();
        pagerAdapter = new CourseViewPagerAdapter(this, mFragments);
        binding.mViewpager.setAdapter(pagerAdapter);
    }

    private void initPager() {
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs and pages are built from two separate lists; if there are more titles than
                // page ids, selecting an extra tab leaves the pager where it is.
                if (tab.getPosition() < pagerAdapter.getItemCount()) {
                    binding.mViewpager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The two listeners mirror each other without looping: selecting an already selected tab
        // only reports a reselect, and setting the current page again reports no new selection.
        binding.mViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position < binding.tablayout.getTabCount()) {
                    binding.tablayout.selectTab(binding.tablayout.getTabAt(position));
                }
            }
        });
    }

    private void initclick() {
        binding.llSelectSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refetches the tree with a loading indicator before opening the switch popup. On
                // error the popup is built from the previously held tree, or a "no data yet" toast
                // appears if there is none. This button anchors the popup to `llFilter`, not to
                // itself.
                FetchCourseUtil.INSTANCE.fetchDataWithLoading(v.getContext(), new FetchCourseListener() {
                    @Override
                    public void callBack(@NonNull List<CourseEntitys> t) {
                        mParentList.clear();
                        mParentList.addAll(t);
                        switchCourseData(binding.llFilter);
                    }

                    @Override
                    public void error(@NonNull String error) {
                        switchCourseData(binding.llFilter);
                    }
                });

            }
        });
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FetchCourseUtil.INSTANCE.fetchDataWithLoading(v.getContext(), new FetchCourseListener() {
                    @Override
                    public void callBack(@NonNull List<CourseEntitys> t) {
                        mParentList.clear();
                        mParentList.addAll(t);
                        switchCourseData(v);
                    }

                    @Override
                    public void error(@NonNull String error) {
                        switchCourseData(v);
                    }
                });
            }
        });
        binding.tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty `chapterDataList` gives an empty picker list, so a "no data yet" toast
                // is shown instead of the picker.
                List<CustomMultipleEntity<CourseEntitys>> chapterData = getSwitchChapterData(chapterDataList);
                if (chapterData.isEmpty()) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                MultipleSelectPickerView.create().initCustomOptionPicker(v.getContext(), "选择章节", chapterData, new MultipleSelectPickerView.ContentDataListener<CourseEntitys>() {
                    @Override
                    public void date(@NonNull String string, @NonNull String string1, @NonNull CourseEntitys grade, @NonNull CourseEntitys courseEntitys) {
                        binding.tvTitle3.setText(string);
                        binding.tvTitle2.setText(string1);
                        if (mPresenter != null)mPresenter.translateModuleList(courseEntitys.getChildrenList());
                    }
                });
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouterUtils.navigation("/course/SearchCourseActivity");
            }
        });
    }

    /**
     * The popup spans the full screen width with wrap-content height, is anchored under `v`, and
     * lists `mParentList`; the course id in its callback is not used.
     */
    private void switchCourseData(View v) {
        if (!mParentList.isEmpty()) {
            CourseSwitchRvView
                    .create(getContext(), ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
                    .showView(v, mParentList, new CourseSwitchRvView.CourseSwitchListener() {
                        @Override
                        public void callbackChapterData(List<CourseEntitys> data, String courseId, String courseName) {
                            //切换章节数据
                            initChapterListData(data);
                            //设置顶部课程
                            binding.tvTitle1.setText(courseName);
                        }
                    });
        } else {
            ToastUtils.showShort("暂无数据");
        }
    }



    /**
     * 初始化章节列表数据
     *
     * @param listBeans 章节数据
     */
    private void initChapterListData(List<CourseEntitys> listBeans) {

        // Each entry in turn sets `tvTitle3`, and the walk stops at the first child that has
        // modules, which goes to the presenter. Example: `[A -> [a1 (no modules), a2 -> [m1,
        // m2]]]` sets `tvTitle3` to A and `tvTitle2` to a1 then a2, and sends `[m1, m2]`. An empty
        // list changes nothing.
        for (int i = 0; i < listBeans.size(); i++) {
            CourseEntitys courseBeans = listBeans.get(i);
            binding.tvTitle3.setText(courseBeans.getEname());
            // Only the last entry having no children clears the chapter list and the tabs; an
            // earlier entry with no children is simply skipped.
            if (i == listBeans.size() - 1 && courseBeans.getChildrenList().isEmpty()) {
                chapterDataList = new ArrayList<>();
                binding.tablayout.removeAllTabs();
                pagerAdapter.removeAll();
            } else {
                for (int j = 0; j < courseBeans.getChildrenList().size(); j++) {
                    CourseEntitys bean = courseBeans.getChildrenList().get(j);
                    binding.tvTitle2.setText(bean.getEname());
                    chapterDataList = listBeans;
                    // A last child without modules clears the tabs and pages, then `break` moves
                    // the walk on to the next entry.
                    if (j == courseBeans.getChildrenList().size() - 1 && bean.getChildrenList().isEmpty()) {
                        binding.tablayout.removeAllTabs();
                        pagerAdapter.removeAll();
                        break;
                    } else if (!bean.getChildrenList().isEmpty()) {
                        if (mPresenter != null)mPresenter.translateModuleList(bean.getChildrenList());
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag passed to `fetchDataNew` is true only while the pager holds no pages, as on the
        // first resume or after the tabs were cleared.
        boolean shouldFetchData = pagerAdapter.getFragmentList().isEmpty();
        if (shouldFetchData) {
            fetchData(true);
        } else {
            fetchData(false);
        }
    }

    private void fetchData(boolean shouldFetchUserSubjects) {
        if (mPresenter != null)mPresenter.fetchDataNew(shouldFetchUserSubjects);
    }

    @Override
    public void fetchDatas(@NonNull List<CourseEntitys> data, boolean isDefault) {
        mParentList.clear();
        mParentList.addAll(data);
        // Only a default load walks the tree; otherwise the tree is only stored for the popup.
        if (isDefault) {
            setDefault(data, "");
        }
    }

    @Override
    public void translateTabWithPage(@NonNull List<String> titleList, @NonNull List<String> pageIdList) {
        initPagerData(titleList, pageIdList);
    }

    /**
     * Clearing first keeps repeated calls from piling up tabs and pages; tab i and page i pair by
     * position in their two lists.
     */
    private void initPagerData(List<String> titleList, List<String> pagerDataList) {
        binding.tablayout.removeAllTabs();
        pagerAdapter.removeAll();
        for (String string : titleList) {
            if (binding.tablayout != null)binding.tablayout.addTab(binding.tablayout.newTab().setText(string));
        }
        for (String parentId:pagerDataList){
            pagerAdapter.addData(CourseChildFragment.create(parentId));
        }
        binding.tablayout.selectTab(binding.tablayout.getTabAt(0));
        binding.mViewpager.setCurrentItem(0);
    }

    /**
     * Recursively descends the tree, stopping at the first usable node at each level, and builds a
     * title from " | "-separated segments. Example: an edition "V1", then a material "Grade 3",
     * then a chapter, then a course table gives `tvTitle1` "V1 | Grade 3 | " and sends the table's
     * children to the presenter. A null child list ends the descent at the null check.
     */
    private void setDefault(List<CourseEntitys> children, String tvTitle) {
        if (children == null) {
            return;
        }
        for (CourseEntitys bean : children) {
            if (bean == null) {
                continue;
            }
            if (bean.getTypename() != null && bean.getTypename().equals("courseTable")) {
                binding.tvTitle1.setText(tvTitle);
                binding.tvTitle2.setText(bean.getEname());
                if (mPresenter != null)mPresenter.translateModuleList(bean.getChildrenList());
                break;
            } else if (bean.getTypename() != null && bean.getTypename().equals("teachingMaterial")) {
                int gradeId=AppDataManager.getInstance().getDefaultGrade();
                String defaultGradeName = AppDataManager.getInstance().getGradeValue(gradeId);
                String beanTitle=tvTitle + bean.getEname() + " | ";
                binding.tvTitle1.setText(beanTitle);
                if (bean.getEname().contains(defaultGradeName)){
                    setDefault(bean.getChildrenList(), beanTitle);
                    break;
                }else {
                   if (bean.getChildrenList()!=null&&!bean.getChildrenList().isEmpty()){
                       setDefault(bean.getChildrenList(), beanTitle);
                       break;
                   }
                }
            } else if (bean.getTypename() != null && bean.getTypename().equals("edition")) {
                // Editions contribute their version name, not their `ename`, to the title.
                tvTitle = tvTitle + bean.getVersionName() + " | ";
                setDefault(bean.getChildrenList(), tvTitle);
                break;
            } else if (bean.getTypename() != null && bean.getTypename().equals("chapter")) {
                binding.tvTitle3.setText(bean.getEname());
                // Records the chapter's sibling list for the chapter picker, and passes the title
                // down unchanged.
                chapterDataList = children;
                setDefault(bean.getChildrenList(), tvTitle);
                break;
            } else {
                // Any other or null `typename` adds its name to the title and descends into the
                // first such node.
                tvTitle = tvTitle + bean.getEname() + " | ";
                setDefault(bean.getChildrenList(), tvTitle);
                break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 将父子对象转换为二级结构
     */
    private List<CustomMultipleEntity<CourseEntitys>> getSwitchChapterData(List<CourseEntitys> listBeans) {
        // Each chapter becomes a parent entry carrying its name and source object, and its direct
        // children become child entries; an empty input gives an empty result.
        List<CustomMultipleEntity<CourseEntitys>> results = new ArrayList<>();
        for (CourseEntitys bean : listBeans) {
            //父节点
            CustomMultipleEntity<CourseEntitys> entitys = new CustomMultipleEntity<>();
            entitys.setEname(bean.getEname()).setT(bean);
            List<CustomMultipleEntity<CourseEntitys>> children = new ArrayList<>();
            for (CourseEntitys entity : bean.getChildrenList()) {
                CustomMultipleEntity<CourseEntitys> entitys1 = new CustomMultipleEntity<>();
                entitys1.setT(entity).setEname(entity.getEname());
                children.add(entitys1);
            }
            entitys.setChildList(children);
            results.add(entitys);
        }
        return results;
    }

    @Override
    public void fetchChapterData(List<BaseNode> list) {

    }

    @Override
    public void setData(Object data) {

    }
}
