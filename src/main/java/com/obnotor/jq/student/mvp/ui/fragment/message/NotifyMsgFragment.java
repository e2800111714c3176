/*
 * Shows the notification list in a RecyclerView and opens a detail screen for a tapped item.
 * setupFragmentComponent injects an MsgPresenter with this fragment as its view. initData builds
 * an empty adapter and asks the presenter for data. Results come back through fetchData, which
 * either replaces or appends the adapter's list. Pull-to-refresh repeats the request with the
 * refresh flag set.
 */
package com.obnotor.jq.student.mvp.ui.fragment.message;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.obnotor.jq.student.R;
import com.obnotor.jq.student.R2;
import com.obnotor.jq.student.di.component.DaggerMsgComponent;
import com.obnotor.jq.student.mvp.contract.MsgContract;
import com.obnotor.jq.student.mvp.entity.NotifyEntity;
import com.obnotor.jq.student.mvp.presenter.MsgPresenter;
import com.obnotor.jq.student.mvp.ui.adapter.message.NotifyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息列表
 */
@Deprecated
public class NotifyMsgFragment extends BaseFragment<MsgPresenter> implements MsgContract.View{

    /**
     * Filled by NotifyMsgFragment_ViewBinding from the inflated layout; null before binding and
     * after unbind.
     */
    @BindView(R2.id.id_notify_rv)
    RecyclerView mRv;
    @BindView(R2.id.id_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created in initData; fetchData checks it for null, so results arriving before that are
     * dropped.
     */
    private NotifyAdapter mNotifyAdapter;

    public static NotifyMsgFragment create(){
        return new NotifyMsgFragment();
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component with this fragment as the MVP view, which is how the presenter gets
        // its view, then injects mPresenter.
        DaggerMsgComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_msg_notify, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<NotifyEntity> list = new ArrayList<>();
        mNotifyAdapter = new NotifyAdapter(list);
        mRv.setAdapter(mNotifyAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Skipped when no presenter was injected; true is passed as the refresh flag.
        if(mPresenter != null){
            mPresenter.fetchStudentData(true);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops the refresh indicator after a 2000 ms delay, regardless of when the
                // request completes.
                refreshLayout.finishRefresh(2000);
                if(mPresenter != null){
                    mPresenter.fetchStudentData(true);
                }
            }
        });

        mNotifyAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current list, so all five fields come from the
                // same tapped entity.
                String eclassname = mNotifyAdapter.getData().get(position).getEclass();
                String taskid = mNotifyAdapter.getData().get(position).getTaskid();
                String studentid = mNotifyAdapter.getData().get(position).getStudentid();
                String messages = mNotifyAdapter.getData().get(position).getMessages();
                String eclassId = mNotifyAdapter.getData().get(position).getEclassId();
                // A null or empty message becomes "", so the detail screen always gets a non-null
                // title; the other four values are passed as they are and may be null.
                if(TextUtils.isEmpty(messages)){
                    messages = "";
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("title", messages);
                mBundle.putString("eclass", eclassname);
                mBundle.putString("taskid", taskid);
                mBundle.putString("studentid", studentid);
                mBundle.putString("eclassId", eclassId);
                // Opens the detail screen by its route path, passing the bundle with the keys
                // title, eclass, taskid, studentid and eclassId.
                AppRouterUtils.navigation(getContext(), "/student/StNotifyDetailActivity", mBundle);
            }
        });
        if(mPresenter != null){
            mPresenter.fetchStudentData(true);
        }
    }

    @Override
    public void fetchData(List<NotifyEntity> entities, boolean isrefresh) {
        // Returns when called before initData has created the adapter; those entities are not
        // kept.
        if(mNotifyAdapter == null){
            return;
        }

        // On a refresh the given list replaces the adapter data, so 10 old items and 5 new ones
        // leave 5. Otherwise the entities are appended, leaving 15.
        if(isrefresh){
            mNotifyAdapter.setNewInstance(entities);
        }else{
            mNotifyAdapter.addData(entities);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
