/*
 * Parent's task page, with one tab per bound student; each tab pages to a TaskParentTabFragment
 * for that student. An empty view replaces the pager while there is no login or no student.
 * fetchData loads the student list and builds or rebuilds tabs and pages, reusing page fragments
 * whose student id still matches. setChildName only renames tabs that already exist. Each tab's
 * tag holds its student id, and listeners set in initTabs keep the TabLayout and ViewPager2
 * selection in step. The assign button lets the parent pick a student and opens the assignment
 * screen.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.parent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CourseViewPagerAdapter;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.pickviews.PickerView;
import com.obnotor.jingqiao.commonsdk.entity.BusForAddStudent;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.databinding.FgmTaskParentBinding;
import com.obnotor.jingqiao.module.task.mvp.model.FetchStudentListUtil;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskParentFragment extends BaseFragment {
    private FgmTaskParentBinding binding;
    /**
     * Created in initTabs. fetchData's success path dereferences it without a null check, so
     * initTabs must have run before any student list arrives.
     */
    private CourseViewPagerAdapter pagerAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmTaskParentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts in the empty state; only a non-empty student list in fetchData swaps the pager
        // in.
        binding.mEmptyView.getRoot().setVisibility(View.VISIBLE);
        binding.mViewpager.setVisibility(View.GONE);
        initClick();
        initTabs();
        // A login type of zero or less is treated as logged out, which shows the sign-in prompt
        // and the title bar. Otherwise the tip invites a refresh and the title bar is hidden.
        if (AppDataManager.getInstance().getLoginType() <= 0) {
            binding.mEmptyView.tvTip.setText("暂无任务,请登录后查看!");
            binding.titlebar.setVisibility(View.VISIBLE);
        } else {
            binding.mEmptyView.tvTip.setText("暂无任务,点击刷新!");
            binding.titlebar.setVisibility(View.GONE);
        }
        // Tapping the empty view retries the fetch only when logged in; when logged out the tap
        // does nothing.
        binding.mEmptyView.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppDataManager.getInstance().getLoginType() > 0) {
                    fetchData();
                }
            }
        });

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while there are no tabs, so a populated page is not rebuilt on each resume.
        // Added students arrive through refreshDataStudent instead, and existing tabs only get
        // their labels refreshed.
        if (binding.mTablayout.getTabCount() <= 0) {
            fetchData();
        }
        if (binding.mTablayout.getTabCount() > 0) {
            //每次回到前台时刷新学生名称
            setChildName();
        }
    }

    /**
     * Runs on the main thread and rebuilds tabs only for events flagged as a student addition;
     * null or other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataStudent(BusForAddStudent data) {
        if (data != null && data.isAddStudent()) {
            fetchData();
        }
    }

    /**
     * Matches each tab's tag to a student id and relabels it with the English name, falling back
     * to the account number when that name is empty. For example, tag "s1" and a student with id
     * "s1", no ename and account "1001" gives "1001的任务". Tabs with no matching student keep their
     * text, and no tabs are added or removed.
     */
    private void setChildName() {
        FetchStudentListUtil.create()
                .getStudentList(new SimpleCallBack<List<LoginDataEntity.StudentInfoBean>>() {

                    @Override
                    public void onSuccess(List<LoginDataEntity.StudentInfoBean> studentInfoBeans) {
                        for (int i = 0; i < binding.mTablayout.getTabCount(); i++) {
                            for (LoginDataEntity.StudentInfoBean bean : studentInfoBeans) {
                                if (TextUtils.equals(binding.mTablayout.getTabAt(i).getTag().toString(), bean.getId())) {
                                    String sname = TextUtils.isEmpty(bean.getEname()) ? bean.getAccountNumber() : bean.getEname();
                                    binding.mTablayout.getTabAt(i).setText(sname + "的任务");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Three outcomes: a null list is ignored, an empty list clears all tabs and pages and shows
     * the empty view, and otherwise the pager is shown and tabs are built. Request errors are
     * ignored and leave the current state as it is.
     */
    private void fetchData() {
        FetchStudentListUtil.create()
                .getStudentList(new SimpleCallBack<List<LoginDataEntity.StudentInfoBean>>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(List<LoginDataEntity.StudentInfoBean> studentInfoBeans) {
                        if (studentInfoBeans == null) {
                            return;
                        }
                        if (studentInfoBeans.isEmpty()) {
                            if (binding.mTablayout.getTabCount() > 0) {
                                pagerAdapter.removeAll();
                                binding.mTablayout.removeAllTabs();
                            }
                            binding.mEmptyView.getRoot().setVisibility(View.VISIBLE);
                            binding.mViewpager.setVisibility(View.GONE);
                            return;
                        }
                        binding.mEmptyView.getRoot().setVisibility(View.GONE);
                        binding.mViewpager.setVisibility(View.VISIBLE);
                        // First build: one tab and one page per student, in the same order, so tab
                        // i always matches page i.
                        if (pagerAdapter.getFragmentList().isEmpty()) {
                            for (LoginDataEntity.StudentInfoBean bean : studentInfoBeans) {
                                String sname;
                                if (TextUtils.isEmpty(bean.getEname())) {
                                    sname = bean.getAccountNumber();
                                } else {
                                    sname = bean.getEname();
                                }
                                String name = sname + "的任务";
                                binding.mTablayout.addTab(binding.mTablayout.newTab().setText(name).setTag(bean.getId()));
                                pagerAdapter.addData(TaskParentTabFragment.create(bean.getId()));
                            }
                        } else {
                            // Rebuild: tabs are recreated in the new order, and existing page
                            // fragments are reused by student id. For example, old pages [A, B]
                            // with new students [B, C] become [B reused, C new], and A is dropped.
                            // The adapter contents are then replaced in one step.
                            List<BaseFragment> mChangedList = new ArrayList<>();
                            binding.mTablayout.removeAllTabs();
                            for (LoginDataEntity.StudentInfoBean bean : studentInfoBeans) {
                                String sname;
                                if (TextUtils.isEmpty(bean.getEname())) {
                                    sname = bean.getAccountNumber();
                                } else {
                                    sname = bean.getEname();
                                }
                                String name = sname + "的任务";
                                binding.mTablayout.addTab(binding.mTablayout.newTab().setText(name).setTag(bean.getId()));
                                TaskParentTabFragment fragment = getFragmentWithName(bean.getId());
                                if (fragment != null) {
                                    mChangedList.add(fragment);
                                } else {
                                    mChangedList.add(TaskParentTabFragment.create(bean.getId()));
                                }
                            }
                            if (pagerAdapter != null) {
                                pagerAdapter.removeAll();
                                pagerAdapter.addAll(mChangedList);
                            }
                        }

                    }
                });
    }

    /**
     * Linear search on each page's argument student id; returns the first match or null.
     */
    private TaskParentTabFragment getFragmentWithName(String userId) {
        if (pagerAdapter != null) {
            for (BaseFragment fragment : pagerAdapter.getFragmentList()) {
                if (fragment instanceof TaskParentTabFragment) {
                    if (((TaskParentTabFragment) fragment).getUserId().equals(userId)) {
                        return (TaskParentTabFragment) fragment;
                    }
                }
            }
        }
        return null;
    }

    private void initTabs() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        pagerAdapter = new CourseViewPagerAdapter(this, fragmentList);
        binding.mViewpager.setAdapter(pagerAdapter);
        // The offscreen limit of 1 keeps one neighbouring student page alive on each side of the
        // current one.
        binding.mViewpager.setAnimation(null);
        binding.mViewpager.setOffscreenPageLimit(1);
        // Pager to tab sync. The bound check covers positions that have no tab yet, because tabs
        // and pages are replaced at different moments in fetchData.
        binding.mViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position < binding.mTablayout.getTabCount()) {
                    binding.mTablayout.selectTab(binding.mTablayout.getTabAt(position));
                }
            }
        });
        // Tab to pager sync. Adding the first tab selects it before its page exists, so selections
        // are ignored while the adapter is still empty.
        binding.mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!pagerAdapter.getFragmentList().isEmpty()) {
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

    }

    /**
     * Logged-out users (login type 0) get a login prompt. Otherwise students are loaded behind a
     * progress dialog, and an empty or null list asks the parent to bind a student first. Picker
     * labels use "学生" plus the account number when the English name is empty, so they can differ
     * from the tab labels.
     */
    private void initClick() {
        binding.llBuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int loginType = AppDataManager.getInstance().getLoginType();
                if (loginType == 0) {
                    TipsSingleDialog.create(v.getContext()).showDiaglog("请先登录", null);
                    return;
                }

                FetchStudentListUtil.create()
                        .getStudentList(new ProgressDialogCallBack<List<LoginDataEntity.StudentInfoBean>>(DialogUtils.getInstance().getDialog(v.getContext()), true, true) {
                            @Override
                            public void onSuccess(List<LoginDataEntity.StudentInfoBean> studentInfoBeans) {
                                if (studentInfoBeans==null||studentInfoBeans.isEmpty()) {
                                    TipsSingleDialog.create(v.getContext()).showDiaglog("请先绑定学生", null);
                                    return;
                                }
                                List<String> names = new ArrayList<>();
                                for (LoginDataEntity.StudentInfoBean bean : studentInfoBeans) {
                                    if(TextUtils.isEmpty(bean.getEname())){
                                        names.add("学生"+bean.getAccountNumber());
                                    }else {
                                        names.add(bean.getEname());
                                    }
                                }
                                PickerView.builder()
                                        .setTitle("选择学生")
                                        .setContext(getContext())
                                        .setSingleContents(names)
                                        .buildByContent()
                                        .showPickView(new PickerView.SingleContent() {
                                            @Override
                                            public void data(String content, int position) {
                                                Bundle bd = new Bundle();
                                                // The picker position indexes studentInfoBeans
                                                // directly, which is valid because names was built
                                                // from that list in the same order.
                                                bd.putString("studentId", studentInfoBeans.get(position).getId());
                                                bd.putString("studentName", content);
                                                AppRouterUtils.navigation("/task/AssignmentModelActivity",bd);
                                            }

                                        });

                            }
                        });


            }
        });
    }

    /**
     * Shows msg in a single-button dialog with no callback.
     */
    private void showTips(String msg) {
        TipsSingleDialog.create(getContext()).showDiaglog(msg, null);

    }
}
