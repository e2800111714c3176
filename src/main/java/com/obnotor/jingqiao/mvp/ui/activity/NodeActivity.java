/*
 * Shows the logged-in user's notes in a pull-to-refresh list, loaded from the
 * "read/myHomePage/note" endpoint. initData first sets up the list with an empty adapter. It then
 * picks an empty-state layout from the login type, wires up the refresh and item taps, and finally
 * calls getData once. Each pull-to-refresh calls getData again, which replaces the whole list on
 * success and shows a toast on failure. Tapping a row opens that note's screenshot image in a
 * picture viewer.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.databinding.AtyCustomRvBinding;
import com.obnotor.jingqiao.mvp.model.entity.NodeEntity;
import com.obnotor.jingqiao.mvp.ui.adapter.NodesAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class NodeActivity extends BaseActivity {

    private AtyCustomRvBinding binding;
    private NodesAdapter subAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the view binding, so 0 is returned instead of a layout
        // id for the base class to inflate.
        binding = AtyCustomRvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        binding.titlebar.setTitle("我的笔记本");
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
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


        // The adapter starts with an empty list, so the empty view shows until the first response
        // arrives.
        List<NodeEntity> list = new ArrayList<>();
        subAdapter = new NodesAdapter(list);
        binding.mrv.setAdapter(subAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // A login type of 1 uses the alternative empty layout, and every other value uses the
        // default one.
        int type = AppDataManager.getInstance().getLoginType();
        if (type == 1) {
            subAdapter.setEmptyView(R.layout.layout_empty_view_1);
        } else {
            subAdapter.setEmptyView(R.layout.layout_empty_view);
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is told to close after 2000 ms. This happens before the
                // request starts, so it does not wait for the response.
                binding.refreshLayout.finishRefresh(2000);
                getData();
            }
        });
        subAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which is the list last set by
                // setNewInstance.
                PictureViewWindow.create().showPicture(view.getContext(), subAdapter.getData().get(position).getScreenShotImg());
            }
        });


        getData();

    }

    private void getData() {
        // With no stored login, no request is sent and the list keeps whatever it already shows.
        if (AppDataManager.getInstance().getLogin() == null)
            return;

        String operator = AppDataManager.getInstance().getLogin().getId();


        GetRequest getRequest = (GetRequest) HttpManager.get("read/myHomePage/note")
                .params("operator", operator);
        getRequest.execute(new SimpleCallBack<List<NodeEntity>>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<NodeEntity> t) {
                if (subAdapter != null) {
                    // The new list replaces the old one rather than being appended, so repeated
                    // refreshes never duplicate rows.
                    subAdapter.setNewInstance(t);
                }
            }
        });
    }

}
