/*
 * Shows a teacher's history of assigned tasks as a list grouped under date headers, which can be
 * filtered by class and by group. initData sets up the title bar and calls initRv. initRv builds
 * the adapter, loads all reports with no filter, and sets up the class selector, the group
 * selector and pull-to-refresh. All three of those paths end in fetchAllData, which sorts the
 * server list newest first with ListTimeSort and turns it into header and item entries for
 * AcademicReportAdapter. The state they share is the chosen class (mClsListEntity), the chosen
 * group id (mSelectGroupId) and a class list cached after the first load; a group can only be
 * picked once a class is chosen.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.academic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectMinView;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.AtyAcademicListBinding;
import com.obnotor.jingqiao.module.task.mvp.entity.AcademicReportListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.AcademicSectionEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;
import com.obnotor.jingqiao.module.task.mvp.ui.adapter.AcademicReportAdapter;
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

public class TeacherAcademicActivity extends BaseActivity {
    private AtyAcademicListBinding binding;
    /**
     * Created once in initRv; each successful fetchAllData swaps its whole data set.
     */
    private AcademicReportAdapter reportAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from view binding, so initView sets the content view itself and returns
        // 0 instead of a layout resource id.
        binding = AtyAcademicListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the left button acts, and tapping it closes the screen; title and right clicks do
        // nothing.
        binding.tvTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });


        initRv();
    }

    private void initRv() {
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter starts on an empty list because data arrives later from the request in
        // fetchAllData.
        ArrayList<AcademicSectionEntity<AcademicReportListEntity>> list = new ArrayList<>();
        reportAdapter = new AcademicReportAdapter(list);
        binding.mrv.setAdapter(reportAdapter);


        // The empty-state layout depends on the stored login type: type 1 gets layout_empty_view_1
        // and any other type gets layout_empty_view.
        if (AppDataManager.getInstance().getLoginType() == 1)
            reportAdapter.setEmptyView(R.layout.layout_empty_view_1);
        else
            reportAdapter.setEmptyView(R.layout.layout_empty_view);

        // The first load uses empty class and group ids, the same values the "all classes" choice
        // sends.
        fetchAllData("","");


        initClassSwitch();

        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ends the refresh indicator after a fixed 2000 ms delay; it does not wait for the
                // request below to finish.
                binding.mRefreshLayout.finishRefresh(2000);

                // Reloads with the current filter: with no chosen class both ids are empty,
                // otherwise it sends the class id plus the chosen group id (empty for all groups).
                if (mClsListEntity == null){
                    fetchAllData("","");
                }else {
                    fetchAllData(mClsListEntity.getId(),mSelectGroupId);
                }
            }
        });

    }


    /**
     * Requests the teacher's report history filtered by class and group ids, where an empty string
     * means no filter, and on success rebuilds the adapter's sectioned list. With no stored
     * teacher nothing is requested and the list keeps its current content. A failed request only
     * shows a toast with the exception message.
     */
    private void fetchAllData(String eclassid, String groupid) {

        if (AppDataManager.getInstance().getTeacher() == null){
            return;
        }

        String teacherid = AppDataManager.getInstance().getTeacher().getId();

        HttpManager.get("read/reportTeacherApp/getHistoryLearnByTeacher")
                .params("eclass",eclassid)//班级
                .params("groupid",groupid)//分组
                .params("teacherid",teacherid)//老师
                .execute(new SimpleCallBack<List<AcademicReportListEntity>>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<AcademicReportListEntity> data) {

                        // Sorts data in place, newest start time first, so the map below receives
                        // start times in display order.
                        ListTimeSort(data);

                        // The LinkedHashMap keeps first-insertion order and drops repeats, giving
                        // one key per distinct startTime string. Grouping uses the whole string,
                        // so two tasks on the same day at different clock times get separate
                        // headers with the same label. Entries with an empty start time never get
                        // a key, so they are not shown.
                        Map<String, String> dateMap = new LinkedHashMap<>();

                        for (AcademicReportListEntity entity : data) {
                            if (!TextUtils.isEmpty(entity.getStartTime())) {
                                dateMap.put(entity.getStartTime(), entity.getStartTime());
                            }
                        }

                        List<AcademicSectionEntity<AcademicReportListEntity>> sectionEntityArrayList = new ArrayList<>();

                        for (Map.Entry<String, String> entry : dateMap.entrySet()) {

                            try {
                                // Year, month and day are cut from fixed positions, so startTime
                                // must begin with yyyy-MM-dd. A shorter string throws, and the
                                // catch below then skips that whole section, header included,
                                // while other dates still render.
                                String year = entry.getValue().substring(0, 4);
                                String month = entry.getValue().substring(5, 7);
                                String day = entry.getValue().substring(8, 10);

                                String thisTime;

                                // The current year is read again for each section. A start time in
                                // this year gets only a month and day label; any other year also
                                // gets the year in front.
                                String currentYear = TimeUtils.getNowString(new SimpleDateFormat("yyyy"));

                                if (currentYear.equals(year))
                                    thisTime = month + "月" + day + "日";
                                else
                                    thisTime = year + "年" + month + "月" + day + "日";

                                // Each section is one header entry followed by every item whose
                                // startTime matches exactly. Headers and items carry the same
                                // label, and only the header is flagged as a header.
                                sectionEntityArrayList.add(new AcademicSectionEntity<AcademicReportListEntity>().setTime(thisTime).setHeader(true));

                                for (AcademicReportListEntity bean : data) {
                                    if (TextUtils.equals(entry.getKey(), bean.getStartTime())) {
                                        sectionEntityArrayList.add(new AcademicSectionEntity<AcademicReportListEntity>().setTime(thisTime)
                                                .setHeader(false)
                                                .setItemData(bean));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // setNewInstance replaces the whole list, so the screen shows only this
                        // response.
                        if (reportAdapter != null)
                            reportAdapter.setNewInstance(sectionEntityArrayList);
                    }
                });
    }

    /**
     * 比较排序
     */
    private static List<AcademicReportListEntity> ListTimeSort(List<AcademicReportListEntity> list) {
        //倒序
        Collections.sort(list, new Comparator<AcademicReportListEntity>() {
            @Override
            public int compare(AcademicReportListEntity o1, AcademicReportListEntity o2) {

                // Entries with an empty start time sort after all dated ones. An unparseable
                // time falls through to 0 below.
                if (TextUtils.isEmpty(o1.getStartTime()) || TextUtils.isEmpty(o2.getStartTime())) {
                    return Boolean.compare(TextUtils.isEmpty(o1.getStartTime()), TextUtils.isEmpty(o2.getStartTime()));
                }
                // A new formatter is made for each comparison, and parsing expects the yyyy-MM-dd
                // HH:mm:ss pattern.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date a = format.parse(o1.getStartTime());
                    Date b = format.parse(o2.getStartTime());
                    // The later time returns -1 and so comes first, which gives newest-first
                    // order.
                    if (a.getTime() < b.getTime()) {
                        return 1;
                    } else if (a.getTime() > b.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }

        });
        // The list is sorted in place and also returned; fetchAllData relies only on the in-place
        // sort.
        return list;
    }

    /**
     * No dependency injection is set up for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }



    /**
     * Empty means all groups; it is reset whenever the class changes.
     */
    private String mSelectGroupId = "";
    /**
     * Null means all classes, and the group selector refuses to open while this is null.
     */
    private ClassListEntity mClsListEntity;
    /**
     * Holds the class list after the first successful load so later taps on the class selector
     * reuse it.
     */
    private List<ClassListEntity> mClassListEntities;

    /**
     * Wires both selector views: the class view loads the classes when tapped, and the group view
     * builds its options from the chosen class.
     */
    private void initClassSwitch() {

        binding.tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchClassUserData();
            }
        });

        binding.tvGrouo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClsListEntity != null) {

                    List<TextSingleEntity> listSingleEntities = new ArrayList<>();

                    // Position -1 marks the "all groups" option; real groups use their index in
                    // the group list and carry the group entity.
                    listSingleEntities.add(new TextSingleEntity<ClassListEntity.ClassPersonListEntity.GroupList>()
                            .setContent("全部小组")
                            .setPosition(-1));

                    for (int i = 0; i < mClsListEntity.getGroupVo().getGroupList().size(); i++) {
                        ClassListEntity.ClassPersonListEntity.GroupList entity = mClsListEntity.getGroupVo().getGroupList().get(i);

                        listSingleEntities.add(new TextSingleEntity<ClassListEntity.ClassPersonListEntity.GroupList>()
                                .setContent(entity.getGroupName())
                                .setPosition(i)
                                .setT(entity));
                    }

                    TextSingleSelectMinView.create(TeacherAcademicActivity.this)
                            .showWithTranslateBack(binding.tvGrouo, listSingleEntities, new TextSingleSelectMinView.TextSingleListener<ClassListEntity.ClassPersonListEntity.GroupList>() {
                                @Override
                                public void CallBack(TextSingleEntity<ClassListEntity.ClassPersonListEntity.GroupList> item) {
                                    binding.tvGrouo.setText(item.getContent());
                                    // Choosing all groups clears mSelectGroupId so that refresh
                                    // also drops the group filter; otherwise the chosen group's id
                                    // is stored and sent.
                                    if (item.getPosition() == -1) {
                                        mSelectGroupId = "";
                                        fetchAllData(mClsListEntity.getId(),"");
                                    } else {
                                        mSelectGroupId = item.getT().getId();
                                        fetchAllData(mClsListEntity.getId(), mSelectGroupId);
                                    }
                                }
                            });

                } else {
                    // Shown whenever no single class is selected, including after "all classes"
                    // was picked.
                    ToastUtils.showShort("请先选择包含分组的班级");
                }
            }
        });
    }


    /**
     * Fetches the teacher's classes only while the cache is empty, then passes them to the
     * overload that opens the selector. An empty server response leaves the cache empty, so the
     * next tap asks the server again.
     */
    private void fetchClassUserData() {

        if (AppDataManager.getInstance().getTeacher() == null){
            return;
        }

        if (mClassListEntities == null) {
            mClassListEntities = new ArrayList<>();
        }

        if (mClassListEntities.isEmpty()) {
            String id = AppDataManager.getInstance().getTeacher().getId();
            HttpManager.get("read/classApp/selectByTeacherId")
                    .params("teacherId", id)
                    .execute(new SimpleCallBack<List<ClassListEntity>>() {

                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onSuccess(List<ClassListEntity> data) {
                            // Clearing before addAll makes the cache hold only this response.
                            mClassListEntities.clear();
                            mClassListEntities.addAll(data);
                            fetchClassUserData(data);
                        }
                    });

        } else {
            fetchClassUserData(mClassListEntities);
        }
    }

    /**
     * Builds the class options and opens the selector under tvClass; with no classes it returns
     * and opens nothing.
     */
    private void fetchClassUserData(List<ClassListEntity> dataList) {

        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        List<TextSingleEntity> listSingleEntities = new ArrayList<>();

        // Position -1 is the "all classes" option and has no entity attached.
        listSingleEntities.add(new TextSingleEntity<ClassListEntity>()
                .setContent("全部班级")
                .setPosition(-1));


        for (int i = 0; i < dataList.size(); i++) {
            ClassListEntity entity = dataList.get(i);

            listSingleEntities.add(new TextSingleEntity<ClassListEntity>()
                    .setContent(entity.getEname())
                    .setPosition(i)
                    .setT(entity));

        }

        TextSingleSelectMinView.create(TeacherAcademicActivity.this)
                .showWithTranslateBack(binding.tvClass, listSingleEntities, new TextSingleSelectMinView.TextSingleListener<ClassListEntity>() {
                    @Override
                    public void CallBack(TextSingleEntity<ClassListEntity> item) {

                        binding.tvClass.setText(item.getContent());
                        // Any class choice clears the group label and id, because groups belong to
                        // the class chosen before.
                        binding.tvGrouo.setText("");
                        mSelectGroupId = "";
                        if (item.getPosition() == -1) {
                            // Choosing all classes sets the class to null, which blocks the group
                            // selector, and reloads with no filter.
                            mClsListEntity = null;
                            fetchAllData("","");
                        } else {
                            mClsListEntity = item.getT();
                            fetchAllData(mClsListEntity.getId(),"");
                        }

                    }
                });

    }

}
