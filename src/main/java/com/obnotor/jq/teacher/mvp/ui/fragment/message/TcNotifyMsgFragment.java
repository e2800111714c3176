/*
 * Shows the teacher's notification list with pull-to-refresh and opens a detail screen when a row
 * is tapped. setupFragmentComponent injects a MsgNotifyPresenter. initData then builds an empty
 * NotifyAdapter, installs the refresh and click listeners, and asks the presenter for data with
 * refresh set to true. Results arrive through fetchData, the contract's view callback, which
 * replaces the adapter contents on a refresh and appends them otherwise. A tap copies fields of
 * the clicked NotifyEntity into a Bundle and routes to the detail activity.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.R2;
import com.obnotor.jq.teacher.di.component.DaggerMsgNotifyComponent;
import com.obnotor.jq.teacher.mvp.contract.MsgNotifyContract;
import com.obnotor.jq.teacher.mvp.entity.NotifyEntity;
import com.obnotor.jq.teacher.mvp.presenter.MsgNotifyPresenter;
import com.obnotor.jq.teacher.mvp.ui.adapter.NotifyAdapter;

import java.util.ArrayList;
import java.util.List;

public class TcNotifyMsgFragment extends BaseFragment<MsgNotifyPresenter> implements MsgNotifyContract.View {

    public static TcNotifyMsgFragment create() {
        return new TcNotifyMsgFragment();
    }

    /**
     * TcNotifyMsgFragment_ViewBinding fills both fields from the inflated view. initData
     * dereferences both, so they must be bound before it runs.
     */
    @BindView(R2.id.id_notify_rv)
    RecyclerView mRv;
    @BindView(R2.id.id_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created in initData and null until then; fetchData checks for null, so a result that comes
     * earlier is dropped.
     */
    private NotifyAdapter mNotifyAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment in as the contract view and injects mPresenter into it.
        DaggerMsgNotifyComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_tc_msg_notify, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts empty, so rows appear only after fetchData delivers them.
        ArrayList<NotifyEntity> list = new ArrayList<>();
        mNotifyAdapter = new NotifyAdapter(list);
        mRv.setAdapter(mNotifyAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after a fixed 2000 ms delay, whether or not data
                // has arrived by then.
                refreshLayout.finishRefresh(2000);
                // true marks a refresh, so fetchData replaces the list instead of appending to it.
                if(mPresenter != null)mPresenter.fetchTeacherData(true);
            }
        });
        mNotifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data list, and all five values come from
                // that one row.
                String eclass = mNotifyAdapter.getData().get(position).getEclass();
                String taskid = mNotifyAdapter.getData().get(position).getTaskid();
                String teacherid = mNotifyAdapter.getData().get(position).getTeacherid();
                String messages = mNotifyAdapter.getData().get(position).getMessages();
                String eclassID = mNotifyAdapter.getData().get(position).getEclassId();
                Bundle bundle = new Bundle();
                // A null title or eclassId becomes an empty string, while eclass, taskid and
                // teacherid are passed as they are and may be null.
                bundle.putString("title", messages == null ? "" : messages);
                bundle.putString("eclass", eclass);
                bundle.putString("taskid", taskid);
                bundle.putString("teacherid", teacherid);
                bundle.putString("eclassId", eclassID == null ? "" : eclassID);
                AppRouterUtils.navigation(getContext(), "/teachers/TcNotifyDetailActivity", bundle);
            }
        });
       // First load when the screen opens, also sent as a refresh so it replaces the empty list.
       if (mPresenter != null) mPresenter.fetchTeacherData(true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void fetchData(List<NotifyEntity> list, boolean isRefresh) {
        // Ignores a result that arrives before initData has created the adapter.
        if (mNotifyAdapter == null) return;
        if (isRefresh) {
            // setNewInstance swaps in the given list as the adapter's data, while addData appends
            // after the current rows.
            mNotifyAdapter.setNewInstance(list);
        } else {
            mNotifyAdapter.addData(list);
        }
    }
}
