/*
 * Shows a study report for one student. initData sets the header from the injected createtime and
 * name, starts an HTTP request for the report, and prepares a line chart of study time and a bar
 * chart of practice counts. On success the response fills the summary text and is summed per key
 * from WeekDateUtil.getweekDatas into two ordered maps that the chart helpers draw. On failure the
 * same keys are drawn with zeros. The title bar's right button captures the scroll view as an
 * image off the main thread, saves it and shares it.
 */
package com.obnotor.jq.parent.mvp.ui.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.charts.BarChartManager;
import com.obnotor.jingqiao.commonres.charts.LineBean1;
import com.obnotor.jingqiao.commonres.charts.LineChartManager;
import com.obnotor.jingqiao.commonsdk.fileutils.CoreFileUtil;
import com.obnotor.jingqiao.commonsdk.fileutils.ScreenCaptureUtils;
import com.obnotor.jingqiao.commonsdk.fileutils.Share2FilesUtil;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.utils.WeekDateUtil;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.parent.databinding.AtyStudyReportBinding;
import com.obnotor.jq.parent.mvp.entity.StudyReportEntity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class StudyReportActivity extends BaseActivity {


    private AtyStudyReportBinding binding;

    @Autowired(name = "createtime")
    String createtime;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "studentid")
    String studentid;

    private LineChartManager lineChartManager1;
    private BarChartManager barChartManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding = AtyStudyReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This only starts the request. Its callbacks draw through the chart managers assigned
        // further down, so those must be set before a response is handled.
        fetchData();
        binding.idTb.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Capturing the scroll view and saving the image run in doInBackground on an IO
                // thread. The returned path is handed to onSuccess, where it is shared.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Nullable
                    @Override
                    public String doInBackground() throws Throwable {
                        Bitmap scrollViewBitmap = ScreenCaptureUtils.getScrollViewBitmap(binding.mscrollview);
                        Date d1 = new Date();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
                        String name = "作业报告" + simpleDateFormat.format(d1);
                        String s = CoreFileUtil.saveImgToSystem(StudyReportActivity.this
                                , name, scrollViewBitmap);
                        return s;
                    }

                    @Override
                    public void onSuccess(@Nullable String s) {
                        //分享截图
                        Share2FilesUtil.create().shareImage1(StudyReportActivity.this, StudyReportActivity.this, s);
                    }
                });

            }
        });


        lineChartManager1 = new LineChartManager(binding.lineChart1);
        barChartManager = new BarChartManager(binding.barChart);

        // A span of 0 times 86400000 ms adds no offset, so the anchor is simply createtime parsed
        // as yyyy-MM-dd. The returned list must be non-empty, and its first entry must parse with
        // that same pattern.
        List<String> mNumList = WeekDateUtil.getNWeekTimeIntervalTwos(new SimpleDateFormat("yyyy-MM-dd"),
                TimeUtils.getDate(createtime, new SimpleDateFormat("yyyy-MM-dd"),
                        0, 86400000), 1);
        String s = new SimpleDateFormat("yyyy年MM月").format(TimeUtils.getDate(mNumList.get(0), new SimpleDateFormat("yyyy-MM-dd"), 0, 86400000));
        binding.tvYear.setText(s);

        // The value from getWeek uses the same first entry that gave the year-month label, so both
        // headers come from one date.
        binding.tvZhouBaoValue.setText("第" + WeekDateUtil.getWeek(mNumList.get(0)) + "周学习周报");

        binding.tvPhone.setText(name);
        binding.tvTime.setText(createtime);
    }

    /**
     * Turns per-key totals into chart points in the map's iteration order. That order is the order
     * of getweekDatas, because both callers build a LinkedHashMap.
     */
    private void initLine1(Map<String, Long> map) {
        List<LineBean1> dataList = new ArrayList<>();
        for (Map.Entry<String, Long> stringLongEntry : map.entrySet()) {
            // The value in seconds is taken modulo one day and divided as a double, so fractional
            // hours are kept.
            double v = (stringLongEntry.getValue() % 86400) / 3600.0;
            // Formatting to "#.00" and parsing back rounds to two decimals. For example, 1000 s
            // gives 0.2777 hours, which is formatted ".28" and parsed as 0.28.
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            dataList.add(new LineBean1().setValue(Double.parseDouble(decimalFormat.format(v))).setTradeDate(stringLongEntry.getKey().toString()));
        }
        lineChartManager1.showLineChart(dataList, ""
                , getResources().getColor(R.color.public_color_blue_148CF9));
        // Every value is below 24, because the modulo keeps each total under one day, which fits
        // the 24 passed for the y axis.
        lineChartManager1.setYAxisData(24.0f
                , 0f, 8);
    }


    /**
     * Builds parallel label and value lists, so bar i is labelled with the i-th key. Integer
     * counts are widened to Float.
     */
    private void initBarLine(Map<String, Integer> map) {
        List<String> dateList = new ArrayList<>();
        List<Float> dataList = new ArrayList<>();
        for (Map.Entry<String, Integer> stringIntegerEntry : map.entrySet()) {
            dateList.add(stringIntegerEntry.getKey().toString());
            dataList.add(Float.valueOf(stringIntegerEntry.getValue()));
        }

        barChartManager.showBarChart(dateList, dataList, ""
                , getResources().getColor(R.color.public_color_blue_148CF9));
    }

    private void fetchData() {
        // createtime is trimmed only in this query. The header text and getweekDatas receive it as
        // it was passed.
        HttpManager.get("read/reportParent/reportByStudentList?studentid=" + studentid + "&createtime=" + createtime.trim())
                .execute(new SimpleCallBack<StudyReportEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request still draws both charts with every key at zero, and the
                        // summary views keep their layout text.
                        initDataLine();
                    }

                    @Override
                    public void onSuccess(StudyReportEntity entity) {
                        if (binding == null) return;
                        // Each null field is shown as empty text. Study time and practice count
                        // each appear in two views.
                        binding.tvXuexiTime.setText(entity.getStudyTime() == null ? "" : entity.getStudyTime());
                        binding.tvXuexiDanyuan.setText(entity.getStudyChapters() == null ? "" : entity.getStudyChapters());
                        binding.tvXuexiTiliang.setText(entity.getPracticeNums() == null ? "" : entity.getPracticeNums());
                        binding.tvZhengquelv.setText(entity.getCorrect_questions() == null ? "" : entity.getCorrect_questions());
                        binding.taskcount.setText(entity.getTaskNums() == null ? "" : entity.getTaskNums());
                        binding.tvXuexiShijian.setText(entity.getStudyTime() == null ? "" : entity.getStudyTime());
                        binding.tvXuexiTilian.setText(entity.getPracticeNums() == null ? "" : entity.getPracticeNums());
                        // tvCuotixiuzheng and tvWeiqingliCuoti are set to empty text on every
                        // success, whatever the response holds.
                        binding.tvCuotixiuzheng.setText("");
                        binding.tvWeiqingliCuoti.setText("");
                        List<String> weekDatas = WeekDateUtil.getweekDatas(-1, createtime);
                        Map<String, Long> map = new LinkedHashMap<>();
                        Map<String, Integer> map1 = new LinkedHashMap<>();
                        // Each key starts at zero and sums the study length and practice count of
                        // matching tasks, and a null task list leaves every key at zero. For
                        // example, two matching tasks with lengths 1800 and 3600 and counts 5 and
                        // 3 put 5400 in map, drawn as 1.5, and 8 in map1.
                        for (String weekData : weekDatas) {
                            long count = 0;
                            int count1 = 0;
                            if (entity.getTasklistben() != null) {
                                for (StudyReportEntity.TasklistbenBean bean : entity.getTasklistben()) {
                                    // A task matches when its trimmed completion time equals the
                                    // trimmed key or is a substring of it. A task contained in
                                    // several keys is counted under each of them.
                                    if (TextUtils.equals(weekData.trim(), bean.getCompletionTime().trim()) || weekData.trim().contains(bean.getCompletionTime().trim())) {
                                        count += bean.getLengthOfStudy();
                                        count1 += bean.getPrcNums();
                                    }
                                }
                            }
                            map.put(weekData, count);
                            map1.put(weekData, count1);
                        }
                        initLine1(map);
                        initBarLine(map1);
                    }
                });
    }

    /**
     * Builds the same keys as onSuccess, using getweekDatas(-1, createtime), all with zero values,
     * so the charts still show every key after a failed request.
     */
    private void initDataLine() {
        Map<String, Long> map = new LinkedHashMap<>();
        Map<String, Integer> map1 = new LinkedHashMap<>();
        List<String> weekDatas = WeekDateUtil.getweekDatas(-1, createtime);
        for (String weekData : weekDatas) {
            map.put(weekData, 0L);
            map1.put(weekData, 0);
        }
        initLine1(map);
        initBarLine(map1);
    }

}
