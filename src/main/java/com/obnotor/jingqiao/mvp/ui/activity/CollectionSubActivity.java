/*
 * Lists the signed-in user's collected items and opens each one in a web screen. initData sets up
 * the title bar, binds an empty CollectionSubAdapter to the RecyclerView and picks an empty view
 * by login type. It loads data through getData both at start and on pull-to-refresh. getData
 * fetches the list for the current user id and swaps it into the adapter. A tapped row goes to
 * clicks, which uses etype to pick startVideo or startLianXi; each builds a page URL and routes to
 * its web activity with a Bundle of the same values.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.net.Uri;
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
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.databinding.AtyCustomRvBinding;
import com.obnotor.jingqiao.mvp.model.entity.CollectionSubEntity;
import com.obnotor.jingqiao.mvp.ui.adapter.CollectionSubAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 我收藏的
 */
public class CollectionSubActivity extends BaseActivity {
    private AtyCustomRvBinding binding;
    /**
     * Created in initData before the first request, so getData's callback has an adapter to fill;
     * the click handler reads rows back from it.
     */
    private  CollectionSubAdapter subAdapter;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AtyCustomRvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.titlebar.setTitle("我的收藏");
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

        // Starts empty; real rows arrive only through setNewInstance in getData.
        List<CollectionSubEntity> list = new ArrayList<>();
        subAdapter =  new CollectionSubAdapter(list);
        binding.mrv.setAdapter(subAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Login type 1 gets layout_empty_view_1 and every other value gets layout_empty_view; the
        // chosen view shows while the list has no rows.
        if(AppDataManager.getInstance().getLoginType()==1){
            subAdapter.setEmptyView(R.layout.layout_empty_view_1);
        }else{
            subAdapter.setEmptyView(R.layout.layout_empty_view);
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes after a fixed 2000 ms delay rather than when the
                // request ends, so it stops even if the request fails or hangs.
                binding.refreshLayout.finishRefresh(2000);
                getData();
            }
        });
        getData();

        subAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which is the list last set by
                // getData.
                CollectionSubEntity  entity = (CollectionSubEntity) subAdapter.getData().get(position);
                clicks(entity);

            }
        });
    }

    private void getData(){
        // With no login there is no operator id, so no request is sent and the list keeps its
        // current rows.
        if(AppDataManager.getInstance().getLogin()==null){
            return;
        }
        String operator = AppDataManager.getInstance().getLogin().getId();
        HttpManager.get("read/myHomePage/collectionList")
                .params("operator",operator)
                .execute(new SimpleCallBack<List<CollectionSubEntity>>() {
            @Override
            public void onError(ApiException e) {
                // A failure only shows its message as a short toast; the rows already shown stay.
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<CollectionSubEntity> list) {
                if(subAdapter!=null){
                    // Replaces the whole list instead of appending, so repeated refreshes never
                    // duplicate rows.
                    subAdapter.setNewInstance(list);
                }
            }
        });
    }


    /**
     * etype 1 opens the course video page and etype 2 opens the exercise page. Any other etype, or
     * a null courseware or bank-details object, returns without navigating.
     */
    private void clicks(@NonNull CollectionSubEntity entity){
        if(entity.getEtype()==1){//课程详情
            CollectionSubEntity.CoursewareBean coursewareBean = entity.getCourseware();
            if(coursewareBean==null){
                return;
            }

            String name  = coursewareBean.getEname();
            String id  = coursewareBean.getEncode();
            String moduleId  = entity.getModularId();
            String contentId = entity.getContentId();


            // The user id, name and token are read at tap time, so the URL carries the session
            // that is current then.
            String operator = AppDataManager.getInstance().getLogin().getId();
            String reviewersName = AppDataManager.getInstance().getLogin().getUserName();
            String token = AppDataManager.getInstance().getToken();
            startVideo(id,operator,reviewersName,token,contentId,moduleId, name,1,"0");
        }else if(entity.getEtype()==2){//练习

            CollectionSubEntity.BankDetailsBean bankDetailsBean = entity.getBankDetails();
            if(bankDetailsBean==null){
                return;
            }
            String moduleId  = entity.getModularId();
            String contentId = entity.getContentId();

            String operator = AppDataManager.getInstance().getLogin().getId();
            String token = AppDataManager.getInstance().getToken();

            // The title is passed empty, and type 2 marks the exercise route, where startVideo
            // receives 1.
            startLianXi(bankDetailsBean,operator,token,contentId,"",moduleId,2,"0");
        }
    }

    /**
     * The URL takes the subject type and courseware id from the bean and adds the operator and
     * token; the Bundle's contentId is also the bean's courseware id.
     */
    private void startLianXi(@NonNull CollectionSubEntity.BankDetailsBean bean, String operator, String token, String taskId, String title, String moduleId, int type, String ifFree){
        String url =  "https://www.edu-platform.example/exercisesformobile/index.html#/?"+"etype="+bean.getSubjectType()+"&operator="
                +operator+"&token="+token+"&taskId="+"&coursewareId="+bean.getCoursewareId();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",title);
        bundle.putString("moduleId",moduleId);
        bundle.putString("type",String.valueOf(type));
        bundle.putString("contentId",bean.getCoursewareId());
        bundle.putString("ifFree",ifFree);

        AppRouterUtils.navigation("/course/ChapterLianXiWebActivity",bundle);
    }

    private void startVideo(@NonNull String id, String operator, String reviewersName, String token, String contentId, String modularId, String title, int type, String ifFree){
        // Only reviewersName is URI-encoded, because a user name may hold spaces or non-ASCII
        // characters; for example a space becomes %20. The ids and the token are appended as they
        // are.
        String url =  "https://www.edu-platform.example/course/mobile2.html?id="+id+"&operator="
                +operator+"&reviewersName="+Uri.encode(reviewersName)+"&token="+token+"&contentId="+contentId+"&modularId="+modularId;
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",title);
        bundle.putString("moduleId",modularId);
        // The Bundle carries every value as a string, so type 1 is sent as "1".
        bundle.putString("type", String.valueOf(type));
        bundle.putString("contentId",contentId);
        bundle.putString("ifFree",ifFree);

        AppRouterUtils.navigation("/course/ChapterDetailWebActivityNew",bundle);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
