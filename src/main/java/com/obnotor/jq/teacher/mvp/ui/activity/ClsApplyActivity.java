/*
 * Lists the class join applications sent to the current teacher and lets the teacher approve them.
 * getData requests the list by teacher id on start and on pull-to-refresh. Tapping a row's button
 * posts to the student or teacher approval endpoint, depending on the application type, then shows
 * the server's message and reloads the list when the server reports success. No presenter is used;
 * requests go straight through HttpManager. When the activity is destroyed it posts a refresh
 * event on the default EventBus.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.databinding.AtyClsApplyBinding;
import com.obnotor.jq.teacher.mvp.entity.BusForClsFgm;
import com.obnotor.jq.teacher.mvp.entity.ClsApplyEntity;
import com.obnotor.jq.teacher.mvp.ui.adapter.ClsApplyAdapter;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : {班级申请}
 * </pre>
 */
public class ClsApplyActivity extends BaseActivity {
    private AtyClsApplyBinding binding;
    /**
     * Holds the applications; the row positions from child clicks index into its current data.
     */
    private ClsApplyAdapter adapter;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // No layout id is given here, because the view is inflated from the binding at the start
        // of initData.
        return 0;
    }

    /**
     * Left empty because this screen has no injected presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The binding must exist before initRv and the listeners below, which all read its views.
        binding= AtyClsApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRv();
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
        binding.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator closes after a fixed 1500 ms delay, no matter when the
                // request finishes.
                binding.idRefreshLayout.finishRefresh(1500);
                getData();
            }
        });
        getData();
    }

    private void initRv(){
        List<ClsApplyEntity> lists = new ArrayList<>();
        adapter=new ClsApplyAdapter(lists);
        binding.mrv.setAdapter(adapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId()==R.id.btn_invert){
                    // Type 2 is a student application and type 1 a teacher application; any other
                    // type makes the button do nothing. Both calls send the application id and its
                    // class id.
                    if(ClsApplyActivity.this.adapter.getData().get(position).getType()==2){
                        applyStudent(ClsApplyActivity.this.adapter.getData().get(position).getId(),ClsApplyActivity.this.adapter.getData().get(position).getClassId());
                    }
                    if(ClsApplyActivity.this.adapter.getData().get(position).getType()==1){
                        applyTeacher(ClsApplyActivity.this.adapter.getData().get(position).getId(),ClsApplyActivity.this.adapter.getData().get(position).getClassId());
                    }

                }
            }
        });
    }

    private void getData(){
        // Reads the logged-in teacher from AppDataManager; getTeacher must not return null here,
        // since getId is called on it directly.
        String teacherId= AppDataManager.getInstance().getTeacher().getId();
        HttpManager.get("read/classApp/applyList")
                .params("teacherId",teacherId)
                .execute(new SimpleCallBack<List<ClsApplyEntity>>() {
                    @Override
                    public void onError(ApiException e) {
                        showTips(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<ClsApplyEntity> response) {
                        // The server's list replaces the adapter data. On error, a single-button
                        // dialog is shown and the old rows stay.
                        adapter.setNewInstance(response);
                    }
                });
    }

    private void applyStudent(String applyId,String  classid){
        HttpManager.postWithParams("write/classApp/teacherAgreeStudentEnterClass")
                .params("applyId",applyId)
                .params("classId",classid)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this),true,true) {
                    @Override
                    public void onError(ApiException e) {
                        showTips(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String responseMsg) {
                        // The raw body is parsed into a BaseResponseEntity, and if parsing yields
                        // null nothing is shown. Otherwise the message is shown whether or not the
                        // request succeeded, and only success reloads the list.
                        JsonToBeanUtils<String> utils = new JsonToBeanUtils<>();
                        BaseResponseEntity<String> responseEntity = utils.jsonToBean(responseMsg,String.class);
                        if (responseEntity != null) {
                            showTips(responseEntity.getMessage());
                            if (responseEntity.isSuccess()) {
                               getData();
                            }
                        }
                    }
                });
    }

    /**
     * Shared display for every error and result message on this screen, shown as a single-button
     * dialog.
     */
    private void showTips(String message) {
        TipsSingleDialog.create(ClsApplyActivity.this)
                .showDiaglog(message, null);
    }

    private void applyTeacher(String applyId,String classid){
        HttpManager.postWithParams("write/classApp/agreeTeacherEnterClass")
                .params("applyId",applyId)
                .params("classId",classid)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this),true,true) {
                    @Override
                    public void onError(ApiException e) {
                        showTips(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String responseMsg) {
                        // Same handling as applyStudent: parse the body, show the message and
                        // reload on success.
                        JsonToBeanUtils<String> utils = new JsonToBeanUtils<>();
                        BaseResponseEntity<String> responseEntity = utils.jsonToBean(responseMsg,String.class);
                        if (responseEntity != null) {
                            showTips(responseEntity.getMessage());
                            if (responseEntity.isSuccess()) {
                                getData();
                            }
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy so that screens subscribed to BusForClsFgm can refresh once
        // the teacher leaves this one.
        EventBus.getDefault().post(new BusForClsFgm().setRefresh(true));
    }
}
