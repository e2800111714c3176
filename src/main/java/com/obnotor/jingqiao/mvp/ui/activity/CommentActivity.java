/*
 * Lists the comments the signed-in user has made and opens the commented item in a web screen.
 * initData sets up the title bar, binds an empty CommentAdapter and picks an empty view by login
 * type. It loads through fetchData both at start and on pull-to-refresh. fetchData requests the
 * comment list for the current user id and replaces the adapter's rows on success. A tap goes to
 * clicks, which uses etype to build a course-video URL (startVideo) or an exercise URL
 * (startLianXi) and routes to the matching web activity with a Bundle.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.obnotor.jingqiao.mvp.model.entity.CommentEntity;
import com.obnotor.jingqiao.mvp.ui.adapter.CommentAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 我赞评的
 */
public class CommentActivity extends BaseActivity {
    private AtyCustomRvBinding binding;
    /**
     * Created in initData before the first fetch; fetchData's callback fills it and the click
     * handler reads rows from it.
     */
    private  CommentAdapter commentAdapter;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AtyCustomRvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.titlebar.setTitle("我的点评");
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

        List<CommentEntity> list = new ArrayList<>();
        commentAdapter = new CommentAdapter(list);
        binding.mrv.setAdapter(commentAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Login type 1 gets layout_empty_view_1 and any other value gets layout_empty_view; it
        // shows while no rows are loaded.
        if(AppDataManager.getInstance().getLoginType()==1){
            commentAdapter.setEmptyView(R.layout.layout_empty_view_1);
        }else{
            commentAdapter.setEmptyView(R.layout.layout_empty_view);
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after a fixed 2000 ms delay, independent of when or whether
                // the request completes.
                binding.refreshLayout.finishRefresh(2000);
                fetchData();
            }
        });
        fetchData();

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the list most recently set by fetchData.
                CommentEntity entity = (CommentEntity) commentAdapter.getData().get(position);
                clicks(entity);
            }
        });



    }

    private void fetchData(){
        // The login's id is read directly here, so this call expects a logged-in user.
        String operator = AppDataManager.getInstance().getLogin().getId();
        HttpManager.get("read/myHomePage/commentList").params("operator",operator)
                .execute(new SimpleCallBack<List<CommentEntity>>() {
            // Errors are dropped without a message; the rows already shown stay as they were.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(List<CommentEntity> list) {
                if(commentAdapter!=null){
                    // setNewInstance swaps in the whole response, so a refresh replaces rows
                    // rather than adding to them.
                    commentAdapter.setNewInstance(list);
                }
            }
        });

    }

    /**
     * etype 1 routes to the course video page and etype 2 to the exercise page. Other etype
     * values, or a null courseware or bank-details object, lead to no navigation.
     */
    private void clicks(@NonNull CommentEntity entity){
        if(entity.getEtype()==1){//课程详情
            CommentEntity.CoursewareBean coursewareBean = entity.getCourseware();
            if(coursewareBean==null){
                return;
            }

            String name  = coursewareBean.getEname();
            String id  = coursewareBean.getEncode();
            String moduleId  = entity.getModularId();
            String contentId = entity.getContentId();


            // The id, user name and token are fetched at tap time so the page URL uses the current
            // session.
            String operator = AppDataManager.getInstance().getLogin().getId();
            String reviewersName = AppDataManager.getInstance().getLogin().getUserName();
            String token = AppDataManager.getInstance().getToken();
            startVideo(id,operator,reviewersName,token,contentId,moduleId, name,1,"0");
        }else if(entity.getEtype()==2){//练习

            CommentEntity.BankDetailsBean bankDetailsBean = entity.getBankDetails();
            if(bankDetailsBean==null){
                return;
            }
            String moduleId  = entity.getModularId();
            String contentId = entity.getContentId();

            String operator = AppDataManager.getInstance().getLogin().getId();
            String token = AppDataManager.getInstance().getToken();

            // The title is passed empty, and type 2 marks exercises, where the video path passes
            // 1; both paths send ifFree as "0".
            startLianXi(bankDetailsBean,operator,token,contentId,"",moduleId,2,"0");
        }
    }
    /**
     * Builds the exercise URL from the bean's subject type and courseware id plus operator and
     * token; the Bundle's contentId is the bean's courseware id.
     */
    private void startLianXi(@NonNull CommentEntity.BankDetailsBean bean, String operator, String token, String taskId, String title, String moduleId, int type, String ifFree){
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
        // Only reviewersName goes through Uri.encode, since a name may contain spaces or non-ASCII
        // characters, for example a space becomes %20; the other values are concatenated as they
        // are.
        String url =  "https://www.edu-platform.example/course/mobile2.html?id="+id+"&operator="
                +operator+"&reviewersName="+Uri.encode(reviewersName)+"&token="+token+"&contentId="+contentId+"&modularId="+modularId;
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",title);
        bundle.putString("moduleId",modularId);
        // Every Bundle value is a string, so type 1 is stored as "1".
        bundle.putString("type", String.valueOf(type));
        bundle.putString("contentId",contentId);
        bundle.putString("ifFree",ifFree);

        AppRouterUtils.navigation("/course/ChapterDetailWebActivityNew",bundle);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
