/*
 * Shows the logged-in parent's operation reports in a two-column grid and opens a report list
 * screen for a tapped item. initData builds an empty ReportAdapter, wires pull-to-refresh and item
 * taps, then loads the data. fetchData requests reports by parent id and either replaces or
 * appends the adapter's data. With no stored parent it only shows a toast and makes no request.
 */
package com.obnotor.jq.parent.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.parent.databinding.FgmCoachCustomBinding;
import com.obnotor.jq.parent.mvp.entity.ReportEntity;
import com.obnotor.jq.parent.mvp.ui.adapter.ReportAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ReportFragment extends BaseFragment {
    private FgmCoachCustomBinding binding;
    public static ReportFragment create() {
        return new ReportFragment();
    }
    /**
     * Created in initData before the first fetchData call, and holds the list that item taps read
     * from.
     */
    private ReportAdapter mReportAdapter;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = FgmCoachCustomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<ReportEntity> reportEntities = new ArrayList<>();
        mReportAdapter = new ReportAdapter(reportEntities);
        binding.idRv.setAdapter(mReportAdapter);
        binding.idRv.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when the response arrives, and the
                // list then reloads through fetchData(true).
                refreshLayout.finishRefresh();
                fetchData(true);
            }
        });
        mReportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped entity goes into the bundle under "data" by a Serializable cast,
                // which throws ClassCastException if ReportEntity does not implement Serializable.
                bundle.putSerializable("data",(Serializable)mReportAdapter.getData().get(position));
                AppRouterUtils.navigation("/parent/ReportListActivity",bundle);
            }
        });
        fetchData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void fetchData(boolean isRefresh){
        if(AppDataManager.getInstance().getParent()==null){
            ToastUtils.showShort("请先登录");
            return;
        }
        String id = AppDataManager.getInstance().getParent().getId();
        // The stored parent's id is sent as the parentalId query parameter; an error is only shown
        // as a toast and leaves the current list in place.
        HttpManager.get("read/guidance/operationReport").params("parentalId",id).execute(new SimpleCallBack<List<ReportEntity>>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<ReportEntity> reportEntities) {
                if(mReportAdapter!=null){
                    // Both callers pass true, so the new list always replaces the old one; false
                    // would append it as a further page.
                    if(isRefresh){
                        mReportAdapter.setNewInstance(reportEntities);
                    }else {
                        mReportAdapter.addData(reportEntities);
                    }
                }
            }
        });
    }
}
