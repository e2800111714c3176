/*
 * Shows one student's academic report history for a chosen subject, grouped under time headers.
 * Two subject tabs are built in code, and the first load, a tab selection and a pull-to-refresh
 * each call fetchAllData with a subject name. fetchAllData requests the student's history, sorts
 * it newest first and turns it into header rows and item rows for the adapter. The shared fetchSeq
 * counter lets only the reply to the latest request update the list. studentId must arrive through
 * create's arguments before initData runs.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.academic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.AtyStudentAcademicListBinding;
import com.obnotor.jingqiao.module.task.mvp.entity.AcademicReportForStudentEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.AcademicSectionEntity;
import com.obnotor.jingqiao.module.task.mvp.ui.adapter.AcademicReportForStudentAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StudentAcademicFragment extends BaseFragment {

    private AtyStudentAcademicListBinding binding;


    private String studentId;
    private List<String> titles;
    private AcademicReportForStudentAdapter reportAdapter;
    /**
     * Bumped for every request sent. A success reply whose captured number no longer equals this
     * counter is dropped.
     */
    private int fetchSeq;


    /**
     * Stores the id in the fragment's arguments under "studentId", where initData reads it back.
     * Because it lives in the arguments, the id survives the system recreating the fragment.
     */
    public static StudentAcademicFragment create(String studentId) {
        StudentAcademicFragment fragment = new StudentAcademicFragment();

        Bundle bundle = new Bundle();
        bundle.putString("studentId", studentId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        binding = AtyStudentAcademicListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments are set by create. A fragment built any other way has none, and this line
        // throws.
        studentId = getArguments().getString("studentId");

        // initTablelayout starts the first request before initRv creates the adapter. The reply
        // therefore arrives asynchronously, after the adapter exists or is checked for null.
        initTablelayout();
        initRv();
    }

    private void initTablelayout() {
        // 一、初始化tab布局
        // 1、添加数据源
        titles = new ArrayList<>();
        // The order of this list is the index that both the tab listener and refresh use to pick a
        // subject name.
        titles.add("数学");
        titles.add("物理");


        // 2、动态添加Tab滑块
        for (String item : titles) {
            // TabLayout selects the first tab added by itself, and the listener is attached only
            // afterwards, so no selection callback fires for it. This is why the first subject is
            // fetched explicitly below.
            binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(item));
        }

        // 二、选择器监听
        binding.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position maps straight into titles; for example, position 1 requests the
                // second subject.
                fetchAllData(titles.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // 三、初始化默认选中
        fetchAllData("数学");

    }

    private void initRv() {
        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<AcademicSectionEntity<AcademicReportForStudentEntity>> dataList = new ArrayList<>();
        reportAdapter = new AcademicReportForStudentAdapter(dataList);
        binding.mrv.setAdapter(reportAdapter);

        // Login type 1 gets a different empty-state layout, shown when the list has no rows.
        if (AppDataManager.getInstance().getLoginType() == 1) {
            reportAdapter.setEmptyView(R.layout.layout_empty_view_1);
        } else {
            reportAdapter.setEmptyView(R.layout.layout_empty_view);
        }

        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes after a fixed 2000 ms delay, whether or not the
                // request has answered.
                binding.mRefreshLayout.finishRefresh(2000);

                // Refresh reloads whichever subject tab is selected at that moment.
                fetchAllData(titles.get(binding.mTabLayout.getSelectedTabPosition()));
            }
        });

        reportAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });

    }


    private void fetchAllData(String subname) {

        // The request is skipped entirely when no one is logged in. The studentId argument is not
        // checked here.
        if (AppDataManager.getInstance().getLogin() == null) {
            return;
        }

        // Each request captures its own number, so the callback can tell whether a newer request
        // was sent after it. For example, switching tabs quickly sends requests 1 and 2, and a
        // late reply to 1 is ignored because fetchSeq is then 2.
        final int requestSeq = ++fetchSeq;
        HttpManager.get("read/reportTeacherApp/getHistoryLearnByStudent")
                .params("studentId", studentId)
                .params("subjectName", subname)
                .execute(new SimpleCallBack<List<AcademicReportForStudentEntity>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only shown as a toast, and the current list is left as it is.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<AcademicReportForStudentEntity> academicReportForStudentEntities) {
                        if (requestSeq != fetchSeq) {
                            return;
                        }
                        // The reply list is sorted in place, newest first with undated items last,
                        // and the map below keeps that order.
                        ListTimeSort(academicReportForStudentEntities);
                        // Keys are distinct full start-time strings in sorted order. Equal
                        // timestamps collapse into one key, so each distinct start time gets one
                        // header. Items with a blank time get no key and so are never shown.
                        Map<String, String> map = new LinkedHashMap();
                        for (AcademicReportForStudentEntity model : academicReportForStudentEntities) {
                            if (!TextUtils.isEmpty(model.getStartTasktime())) {
                                map.put(model.getStartTasktime(), model.getStartTasktime());
                            }
                        }

                        List<AcademicSectionEntity<AcademicReportForStudentEntity>> dataList = new ArrayList<>();
                        String year, month, day;
                        for (Map.Entry<String, String> entry : map.entrySet()) {

                            try {
                                // The start time is read by fixed character positions of the
                                // yyyy-MM-dd HH:mm:ss form: 0 to 3 for the year, 5 to 6 for the
                                // month and 8 to 9 for the day. A string shorter than ten
                                // characters throws here, before its header is added, and the
                                // catch skips that time.
                                year = entry.getValue().substring(0, 4);
                                month = entry.getValue().substring(5, 7);
                                day = entry.getValue().substring(8, 10);
                                String time;
                                // Times in the current year drop the year and show only month and
                                // day. Times in other years show year, month and day.
                                if (TimeUtils.getNowString(new SimpleDateFormat("yyyy")).equals(year)) {
                                    time = month + "月" + day + "日";
                                } else {
                                    time = year + "年" + month + "月" + day + "日";
                                }

                                // Each key adds a header row, then every item whose start time
                                // equals that key, scanning the whole reply list once per key.
                                dataList.add(new AcademicSectionEntity().setTime(time).setHeader(true));
                                for (AcademicReportForStudentEntity model : academicReportForStudentEntities) {
                                    if (TextUtils.equals(entry.getKey(), model.getStartTasktime())) {
                                        dataList.add(new AcademicSectionEntity().setTime(time).setHeader(false).setItemData(model));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The adapter is created in initRv, and this check covers a reply arriving
                        // while it is still null. setNewInstance replaces all rows at once.
                        if (reportAdapter != null) {
                            reportAdapter.setNewInstance(dataList);
                        }
                    }
                });
    }


    private static void ListTimeSort(List<AcademicReportForStudentEntity> list) {
        Collections.sort(list, new Comparator<AcademicReportForStudentEntity>() {  //按时间排序
            @Override
            public int compare(AcademicReportForStudentEntity o1, AcademicReportForStudentEntity o2) {
                // Items with an empty start time sort after all dated ones.
                if (TextUtils.isEmpty(o1.getStartTasktime()) || TextUtils.isEmpty(o2.getStartTasktime()))
                    return Boolean.compare(TextUtils.isEmpty(o1.getStartTasktime()), TextUtils.isEmpty(o2.getStartTasktime()));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date1 = format.parse(o1.getStartTasktime());
                    Date date2 = format.parse(o2.getStartTasktime());
                    // The order is newest first: when date1 is later the method returns -1, so o1
                    // sorts ahead.
                    if (date1.getTime() < date2.getTime())
                        return 1;
                    else if (date1.getTime() > date2.getTime())
                        return -1;
                    else return 0;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return 0;
            }
        });
    }


    @Override
    public void setData(@Nullable Object data) {

    }

}
