/*
 * Lists the students of a class who are not yet in one target group, lets the teacher tick some of
 * them, and moves the ticked students into that group. initView runs ARouter injection on the
 * activity and inflates the view binding. initData then wires the title bar, builds the list
 * through initRv, loads data through fetchData and hooks pull-to-refresh to the same load. The
 * adapter's selection is the shared state. The right title button reads that selection and, after
 * a confirm dialog, passes it to addUserToGroup, which closes the screen once the server reports
 * success and the teacher confirms the result dialog.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jq.teacher.databinding.AtySelectUserBinding;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;
import com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup.ClsGroupAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择班级学生
 *
 */
public class SelectGroupUserActivity extends BaseActivity {

    /**
     * Shared by the list, fetchData and the submit button; its selection is exactly what gets
     * posted to the server.
     */
    private ClsGroupAdapter mGroupAdapter;
    private AtySelectUserBinding binding;
    /**
     * className is shown as the title, and classId is both the query parameter of the group list
     * and the eclass value of the move request.
     */
    public String className;
    public String classId;

    /**
     * groupId is the target group: its own students are left out of the list, and it is sent as
     * groupbyId. groupName only appears in the confirm text.
     */
    public String groupId;
    public String groupName;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection runs before the fields are read in initData.
        ARouter.getInstance().inject(this);
       // The content view comes straight from the binding, so 0 is returned instead of a layout
       // id.
       binding= AtySelectUserBinding.inflate(getLayoutInflater());
       setContentView(binding.getRoot());
        return 0;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        binding.titlebar.setTitle(className);
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {



                // A move with nothing ticked is rejected here, before any dialog or request.
                if(mGroupAdapter.getSelectData().isEmpty()){
                    ToastUtils.showShort("请选择学生");
                    return;
                }


                // The request is sent only from the dialog's positive button; cancelling leaves
                // the selection as it is.
                TipsDialog.create(SelectGroupUserActivity.this).showDiaglog("您确定把已选学生移到"+groupName+"吗？", new TipsDialog.CallBackListener() {
                    @Override
                    public void positive() {

                        addUserToGroup(classId,groupId,mGroupAdapter.getSelectData());

                    }

                    @Override
                    public void cancel() {

                    }
                });

            }
        });
        // The adapter must exist before the first load and before the title button can read its
        // selection, so initRv runs first.
        initRv();

        fetchData();


        binding.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header is closed after a fixed 2000 ms delay, whatever happens to
                // the request that follows.
                binding.idRefreshLayout.finishRefresh(2000);

                fetchData();
            }
        });

    }

    private void initRv() {

        // Starts empty; fetchData replaces the contents once the server answers.
        List<ClassPersonListEntity.GroupList.StuListBean> mdatas = new ArrayList<>();
        mGroupAdapter = new ClsGroupAdapter(mdatas);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.mrv.setAdapter(mGroupAdapter);

        mGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Tapping an item toggles it: the current state is read, and selectItem receives
                // the opposite state.
                boolean isSelect = mGroupAdapter.getData().get(i).isSelect();

                if (isSelect) {
                    mGroupAdapter.selectItem(false, i);
                } else {
                    mGroupAdapter.selectItem(true, i);
                }

            }
        });

    }

    private void fetchData() {
        // Requests all groups of the class in classId; the response is mapped to
        // ClassPersonListEntity.
        GetRequest getRequest = HttpManager.get("read/classApp/groupList")
                .params("classId",classId);
        getRequest.execute(new SimpleCallBack<ClassPersonListEntity>() {

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(ClassPersonListEntity bean) {

                // Skips the update if the adapter is not set.
                if (mGroupAdapter != null) {



                    List<ClassPersonListEntity.GroupList.StuListBean> classMemberBeans = new ArrayList<>();
                    // Flattens every group except the target into one student list. For example,
                    // groups A with 3 students, B (the target) with 2 and C with 4 give a list of
                    // 7. A null or empty group list gives an empty list, which clears the screen.
                    if(bean.getGroupList()!=null&&!bean.getGroupList().isEmpty()){
                        for(ClassPersonListEntity.GroupList groupList:bean.getGroupList()){
                            if(!groupList.getId().equals(groupId)){
                                classMemberBeans.addAll(groupList.getStuList());
                            }

                        }
                    }

                    // The data is replaced rather than appended, so a refresh does not duplicate
                    // rows.
                    mGroupAdapter.setNewInstance(classMemberBeans);
                }
            }
        });
    }

    /**
     * Builds the JSON body {eclass, groupbyId, studentIdList} from the class, the target group and
     * the selected student ids, then posts it.
     */
    private void addUserToGroup(String eclass,String groupbyId,List<String> studentIdList) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray(studentIdList);

            jsonObject.put("eclass", eclass);
            jsonObject.put("groupbyId", groupbyId);
            jsonObject.put("studentIdList", jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }

        PostRequest postRequest = HttpManager.post("write/classApp/teacherToStudentGroup").upJson(jsonObject.toString());

        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                // The raw response is parsed into the common response wrapper; if parsing yields
                // null, nothing is shown.
                JsonToBeanUtils<String> jsonToBeanUtils = new JsonToBeanUtils<>();
                BaseResponseEntity<String> responseEntity = jsonToBeanUtils.jsonToBean(response, String.class);
                if (responseEntity == null) {
                    return;
                }

                // On success the server message is shown, and the screen closes only when that
                // dialog is confirmed. Any other result just shows the message as a toast.
                if(responseEntity.isSuccess()){
                    TipsDialog.create(SelectGroupUserActivity.this).showDiaglog(responseEntity.getMessage(), new TipsDialog.CallBackListener() {
                        @Override
                        public void positive() {
                            SelectGroupUserActivity.this.finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }else {
                    ToastUtils.showShort(responseEntity.getMessage());
                }

            }
        });

    }

    /**
     * No dependency injection is set up for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


}
