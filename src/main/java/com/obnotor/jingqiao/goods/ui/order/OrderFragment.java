/*
 * Lists one user's past orders and lets them copy an order id. initData attaches an OrderAdapter
 * with an empty list, picks an empty view based on login type, loads once and reloads on
 * pull-to-refresh. fetchOrder requests the order history for the logged-in user id and replaces
 * the adapter data on success. The type argument only decides whether to load at all, so types 1
 * and 2 show the same request's result.
 */
package com.obnotor.jingqiao.goods.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppUtil;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.goods.databinding.LayoutOrderBinding;
import com.obnotor.jingqiao.goods.entity.OrderEntity;
import com.obnotor.jingqiao.goods.ui.adapter.OrderAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    private LayoutOrderBinding binding;
    private OrderAdapter mAdapter;

    public static OrderFragment create(int type) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public View initView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {

        binding = LayoutOrderBinding.inflate(layoutInflater,viewGroup,false);


        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ArrayList<OrderEntity> objects = new ArrayList<>();

        mAdapter = new OrderAdapter(objects);
        binding.mrv.setAdapter(mAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Handles only the copy view registered in OrderAdapter. It puts that row's order id on
        // the clipboard and shows a toast saying "已复制订单号" (order number copied).
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId()== R.id.tv_copy_order){
                    // Reads from the adapter's current data, so the position must refer to the
                    // list that is on screen now, which setNewInstance may have replaced.
                    String orderId = mAdapter.getData().get(position).getOrderId();
                    AppUtil.create().ClipText(getContext(),orderId);
                    ToastUtils.showShort("已复制订单号");
                }
            }
        });

        // Login type 1 gets layout_empty_view_1 and every other type gets layout_empty_view.
        // Either one shows whenever the list is empty, including when nothing is loaded.
        if(AppDataManager.getInstance().getLoginType()==1){

            mAdapter.setEmptyView(R.layout.layout_empty_view_1);

        }else{
            mAdapter.setEmptyView(R.layout.layout_empty_view);
        }

        // The first load runs here only after the adapter, click listener and empty view are set,
        // so a fast response finds them ready.
        fetchOrder();

        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 2000 ms no matter how the request turns out,
                // then starts a new load.
                binding.mRefreshLayout.finishRefresh(2000);
                fetchOrder();
            }
        });
    }

    private void fetchOrder() {

        // getArguments() is only non-null when the fragment was built through create. Type 3, the
        // refunded tab, returns here, so its list stays empty and shows the empty view.
        if(getArguments().getInt("type")==3)return;

        // Without a stored login there is no user id to send, so the list stays as it was.
        if(AppDataManager.getInstance().getLogin()==null)return;
        String userId = AppDataManager.getInstance().getLogin().getId();
        HttpManager.get("read/suitePayinfo/queryHistoryOrder")
                .params("userId",userId)
                .execute(new SimpleCallBack<List<OrderEntity>>() {
                    @Override
                    public void onSuccess(List<OrderEntity> orderEntities) {
                        // setNewInstance replaces the whole list with the response, so a refresh
                        // never duplicates rows. On error the old rows stay and a toast says
                        // "获取订单失败" (failed to get orders).
                        mAdapter.setNewInstance(orderEntities);
                    }
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort("获取订单失败");
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
