/*
 * Screen for creating a new student group inside one class. classId comes from the Intent through
 * ARouter injection. initData installs an empty ClsGroupAdapter and its listeners. fetchData runs
 * on every onResume and every pull-to-refresh: it loads read/classApp/groupList for the class and
 * merges the students of every group into one list for the adapter. The title bar's right button
 * checks its inputs and asks for confirmation, then createGroup posts the name, the class id and
 * the adapter's selected ids. On success the server message is shown, and confirming it closes the
 * screen.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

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
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jq.teacher.databinding.AtyAddGroupBinding;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;
import com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup.ClsGroupAdapter;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddGroupActivity extends BaseActivity {
    private AtyAddGroupBinding binding;

    public String classId;
    public List<ClassPersonListEntity.GroupList.StuListBean> listdata;
    private ClsGroupAdapter mGroupAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {

        // Injection has to run first, because both fetchData in onResume and the right-button
        // check read classId.
        ARouter.getInstance().inject(this);
        binding = AtyAddGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter starts with no rows; fetchData fills them later.
        ArrayList<ClassPersonListEntity.GroupList.StuListBean> listdata = new ArrayList<>();
        // initRv must run before initClick, because the select-all listener calls mGroupAdapter.
        initRv(listdata);
        initClick();
    }

    private void initClick() {
        binding.checkBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The one checkbox marks or unmarks every row at once through the adapter.
                mGroupAdapter.selectAll(isChecked);
            }
        });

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

                // If classId is empty, the tap does nothing and shows no message.
                if (TextUtils.isEmpty(classId)) return;

                // The name is read when the button is tapped and captured by the dialog callback,
                // so text typed while the dialog is open is not sent.
                String groupName = binding.edGroupName.getText().toString();
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtils.showShort("请填写组名");
                    return;
                }

                TipsDialog.create(v.getContext()).showDiaglog("是否立即新建分组？", new TipsDialog.CallBackListener() {
                    @Override
                    public void positive() {
                        // The selected ids are read when the user confirms, not when the button
                        // was tapped.
                        createGroup(groupName, classId, mGroupAdapter.getSelectData());
                    }

                    @Override
                    public void cancel() {
                    }
                });

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchData();
    }

    private void initRv(List<ClassPersonListEntity.GroupList.StuListBean> list) {
        mGroupAdapter = new ClsGroupAdapter(list);
        binding.layoutRv.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.layoutRv.mrv.setAdapter(mGroupAdapter);
        mGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Tapping a row flips its own selection: a selected row becomes unselected and the
                // reverse.
                if (mGroupAdapter.getData().get(position).isSelect()) {
                    mGroupAdapter.selectItem(false, position);
                } else {
                    mGroupAdapter.selectItem(true, position);
                }
            }
        });
        binding.layoutRv.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) hides the refresh header after 2000 ms, whether or not
                // fetchData has answered by then.
                binding.layoutRv.idRefreshLayout.finishRefresh(2000);
                fetchData();
            }
        });
    }

    /**
     * Posts a JSON body such as {"groupName":"A","eclass":"12","studentIdList":["3","5"]}. If a
     * put throws, the stack trace is printed and the request still goes out with the keys added so
     * far.
     */
    private void createGroup(String groupName, String classId, List<String> stuList) {
        JSONObject obj = new JSONObject();
        JSONArray array = new JSONArray(stuList);
        try {
            obj.put("groupName", groupName);
            obj.put("eclass", classId);
            obj.put("studentIdList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = HttpManager.post("write/classApp/createStudentGroup");
        postRequest.upJson(obj.toString());

        // A dialog from DialogUtils is shown while the request runs.
        postRequest.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(AddGroupActivity.this), true, true) {
            @Override
            public void onSuccess(String t) {
                // The raw reply is parsed into BaseResponseEntity, and its isSuccess flag chooses
                // between the closing dialog and a toast.
                BaseResponseEntity<String> responseEntity =
                        new JsonToBeanUtils<String>().jsonToBean(t, String.class);
                if (responseEntity.isSuccess()) {
                    TipsDialog.create(AddGroupActivity.this).showDiaglog(responseEntity.getMessage()
                            , new TipsDialog.CallBackListener() {
                                @Override
                                public void positive() {
                                    finish();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                } else {
                    // On a failed reply the server's message is shown and the screen stays open,
                    // so the user can change the input and retry.
                    ToastUtils.showShort(responseEntity.getMessage());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * Example: a reply with two groups holding 3 and 2 students gives 5 rows, in group order.
     * setNewInstance replaces the whole list, so repeated refreshes do not duplicate rows.
     */
    private void fetchData() {
        GetRequest getRequest = HttpManager.get("read/classApp/groupList")
                .params("classId", classId);
        getRequest.execute(new SimpleCallBack<ClassPersonListEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(ClassPersonListEntity response) {

                List<ClassPersonListEntity.GroupList.StuListBean> stuList = new ArrayList<>();

                for (ClassPersonListEntity.GroupList g : response.getGroupList()) {
                    stuList.addAll(g.getStuList());
                }

                // onSuccess only replaces rows when the adapter already exists.
                if (mGroupAdapter != null) {
                    mGroupAdapter.setNewInstance(stuList);
                }

            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
