/*
 * Lists the student task entries of a ReportEntity injected from the intent. A ReportListAdapter
 * shows them in a vertical RecyclerView, and tapping a row sends that row's entry to the analysis
 * screen through the router. The title and back button are set up before any data check, so they
 * work even when nothing was passed in.
 */
package com.obnotor.jq.parent.mvp.ui.activitys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.parent.databinding.AtyReportListBinding;
import com.obnotor.jq.parent.mvp.entity.ReportEntity;
import com.obnotor.jq.parent.mvp.ui.adapter.ReportListAdapter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 作业报告列表
 */
@Deprecated
public class ReportListActivity extends BaseActivity {
    private AtyReportListBinding binding;

    @Autowired(name = "data")
    public ReportEntity data;
    private ReportListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so data is filled by the time initData reads
        // it if the base onCreate leads there.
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
        binding = AtyReportListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        binding.titleBar.setTitle("作业列表");
        // With no ReportEntity the screen shows only the title bar, and no adapter is created.
        if (data == null) return;
        // A null list is replaced on the entity itself, so the adapter and the emptiness check
        // below share one non-null list.
        if (data.getStudentTaskList() == null) {
            data.setStudentTaskList(new ArrayList<>());
        }
        adapter = new ReportListAdapter(data.getStudentTaskList());
        binding.mRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> a, View v, int position) {
                Bundle bundle = new Bundle();
                // The row's object goes under "data", the key ReportAnalysisActivity's injector
                // reads and casts to StudentTaskListBean, so the adapter's items must be of that
                // type.
                bundle.putSerializable("data", (Serializable) a.getData().get(position));
                AppRouterUtils.navigation("/parent/ReportAnalysisActivity", bundle);
            }
        });
        // With zero tasks, the empty-state layout is added as a footer and appears below the list.
        if (data.getStudentTaskList().isEmpty()) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty, binding.mRv, false);
            adapter.addFooterView(inflate);
        }
    }


}
