/*
 * Screen for editing one existing group. From here the user can rename it, delete it, add members,
 * and remove a single member either from the group or from the whole class. The ids and names come
 * from Intent extras through ARouter injection. fetchData runs on every onResume and every
 * pull-to-refresh: it loads read/classApp/groupList filtered by classId and groupId and shows the
 * students of the first returned group in DeleteGroupAdapter. Each write action posts to its own
 * endpoint under a progress dialog and parses the reply into BaseResponseEntity. On success the
 * action finishes the screen (group delete), drops one row locally (member removal) or stores the
 * new name (rename).
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectView;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.databinding.AtyAlterGroupBinding;
import com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity;
import com.obnotor.jq.teacher.mvp.ui.adapter.clsgroup.DeleteGroupAdapter;
import com.obnotor.jq.teacher.mvp.ui.views.AddClsGroupView;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AlterGroupActivity extends BaseActivity {
    private AtyAlterGroupBinding binding;
    public String classId;
    public String groupId;
    public String groupName;
    public String className;
    private DeleteGroupAdapter mGroupAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Injection must come first. initData needs groupName to fill the name field, and
        // onResume's fetch needs classId and groupId.
        ARouter.getInstance().inject(this);
        binding = AtyAlterGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // initRv must run before initClick, because the delete-mode toggle calls mGroupAdapter.
        initRv();
        initClick();

        // A null or empty groupName is shown as empty text.
        binding.edGroupName.setText(TextUtils.isEmpty(groupName) ? "" : groupName);
    }

    private void initClick() {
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

                // If classId is empty, the tap does nothing. Otherwise the user is asked to
                // confirm before the whole group is deleted.
                if (TextUtils.isEmpty(classId)) return;

                TipsDialog.create(v.getContext()).showDiaglog("是否立即删除分组？"
                        , new TipsDialog.CallBackListener() {
                            @Override
                            public void positive() {
                                deleteGroup(groupId);
                            }

                            @Override
                            public void cancel() {

                            }
                        });

            }
        });

        binding.tvAddPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same four values are passed on to SelectGroupUserActivity. Because onResume
                // fetches again, members added there appear when the user comes back.
                Bundle b=new Bundle();
                b.putString("className",className);
                b.putString("classId",classId);
                b.putString("groupId",groupId);
                b.putString("groupName",groupName);
                AppRouterUtils.navigation("/teachers/SelectGroupUserActivity",b);
            }
        });
        binding.tvDeletePerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's tag holds the delete mode as "0" (off) or "1" (on). Each tap flips
                // it and tells the adapter through setCheck. The tag is read with toString(), so
                // it must already hold a value before the first tap.
                if (binding.tvDeletePerson.getTag().toString().equals("0")) {
                    binding.tvDeletePerson.setTag("1");
                    mGroupAdapter.setCheck(true);
                } else {
                    binding.tvDeletePerson.setTag("0");
                    mGroupAdapter.setCheck(false);
                }
            }
        });

        binding.imgEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens pre-filled with the current groupName. The name is sent to
                // alertGroupData only if it passes the length check.
                AddClsGroupView.create(v.getContext()).showView(groupName, new AddClsGroupView.AlertListener() {
                    @Override
                    public void callBack(String content) {

                        // A 9-character name stops here with a toast and no request is sent.
                        // length() counts UTF-16 units.
                        if (content.length() > 8) {
                            ToastUtils.showShort("小组名不可超过8个字");
                            return;
                        }
                        // The clicked view's context is passed on and hosts the progress dialog
                        // for the rename request.
                        alertGroupData(v.getContext(), classId, groupId, content);
                    }
                });
            }
        });
    }

    private void initRv() {
        List<ClassPersonListEntity.GroupList.StuListBean> list = new ArrayList<>();
        mGroupAdapter = new DeleteGroupAdapter(list);
        binding.layoutRv.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.layoutRv.mrv.setAdapter(mGroupAdapter);
        mGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on the img_delete child view do anything; other child clicks are
                // ignored.
                if (view.getId() == R.id.img_delete) {

                    List<TextSingleEntity> list = new ArrayList<>();
                    // The position stored in each entity chooses the action: 0 removes the student
                    // from the group, 1 removes them from the class.
                    list.add(new TextSingleEntity().setContent("移出分组").setPosition(0));
                    list.add(new TextSingleEntity().setContent("移除班级").setPosition(1));

                    TextSingleSelectView.create(AlterGroupActivity.this).show(list
                            , new TextSingleSelectView.TextSingleListener() {
                                @Override
                                public void CallBack(TextSingleEntity entity) {

                                    if (entity.getPosition() == 0) {
                                        // The clicked row position is captured here. The student's
                                        // name and id are read from the adapter at that position
                                        // each time they are needed.
                                        TipsDialog.create(AlterGroupActivity.this).showDiaglog("是移出"
                                                + mGroupAdapter.getData().get(position).getEname() + "出组?"
                                                , new TipsDialog.CallBackListener() {
                                                    @Override
                                                    public void positive() {
                                                        // The student id is read when the user confirms,
                                                        // from the adapter's current data at the captured
                                                        // position.
                                                        studentExitGroup(mGroupAdapter.getData().get(position).getId()
                                                                , classId, position);
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                });
                                    }
                                    if (entity.getPosition() == 1) {
                                        TipsDialog.create(AlterGroupActivity.this).showDiaglog("是移除"
                                                        + mGroupAdapter.getData().get(position).getEname() + "出班?"
                                                , new TipsDialog.CallBackListener() {
                                                    @Override
                                                    public void positive() {
                                                        studentExitClass(mGroupAdapter.getData().get(position).getId()
                                                                , classId, position);
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                });
                                    }
                                }
                            });

                }

            }
        });
        binding.layoutRv.idRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) hides the refresh header after 2000 ms, independent of when
                // fetchData answers.
                binding.layoutRv.idRefreshLayout.finishRefresh(2000);
                fetchData();
            }
        });
    }

    /**
     * Sends the group id as a request parameter through postWithParams. The rename and create
     * calls send a JSON body instead.
     */
    private void deleteGroup(String groupId) {

        PostRequest postRequest = HttpManager.postWithParams("write/classApp/delStudentGroup")
                .params("id", groupId);

        postRequest.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(AlterGroupActivity.this), true, true) {
            @Override
            public void onSuccess(String t) {
                BaseResponseEntity<String> responseEntity =
                        new JsonToBeanUtils<String>().jsonToBean(t, String.class);
                if (responseEntity.isSuccess()) {
                    // The user has to confirm the server's message before the screen finishes. If
                    // the dialog is cancelled, the screen stays on a group that no longer exists.
                    TipsDialog.create(AlterGroupActivity.this).showDiaglog(responseEntity.getMessage()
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
     * Sends only studentId and classId, with no groupId. On success the row is removed locally
     * without a new fetch; the server list is loaded again on the next onResume or
     * pull-to-refresh.
     */
    private void studentExitGroup(String studentId, String classId, int position) {

        PostRequest postRequest = HttpManager.postWithParams("write/classApp/delStudentMember") //学生移出分组
                .params("studentId", studentId)
                .params("classId", classId);
        postRequest.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(AlterGroupActivity.this), true, true) {
            @Override
            public void onSuccess(String t) {
                BaseResponseEntity<String> responseEntity =
                        new JsonToBeanUtils<String>().jsonToBean(t, String.class);
                if (responseEntity != null) {
                    // The server message is shown whether the call succeeded or not, and the row
                    // is dropped only on success.
                    ToastUtils.showShort(responseEntity.getMessage());
                    if (responseEntity.isSuccess()) {
                        if (mGroupAdapter != null) {
                            mGroupAdapter.deleteItem(position);
                        }
                    }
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
     * Same flow as studentExitGroup but against the class endpoint. The row is removed locally
     * because the student is no longer in the class at all.
     */
    private void studentExitClass(String studentId, String classId, int position) {

        PostRequest postRequest = HttpManager.postWithParams("write/classApp/classDelStudent") //班级中删除学生
                .params("studentId", studentId)
                .params("classId", classId);
        postRequest.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(AlterGroupActivity.this), true, true) {
            @Override
            public void onSuccess(String t) {
                BaseResponseEntity<String> responseEntity =
                        new JsonToBeanUtils<String>().jsonToBean(t, String.class);
                if (responseEntity != null) {
                    ToastUtils.showShort(responseEntity.getMessage());
                    if (responseEntity.isSuccess()) {
                        if (mGroupAdapter != null) {
                            mGroupAdapter.deleteItem(position);
                        }
                    }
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
     * Posts a JSON body such as {"id":"7","groupName":"Team A","eclass":"12"}. The groupName
     * parameter hides the field of the same name, so the field has to be written through
     * AlterGroupActivity.this.
     */
    public void alertGroupData(Context context, String classId, String id, String groupName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("groupName", groupName);
            obj.put("eclass", classId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = HttpManager.post("write/classApp/updateGropName");
        postRequest.upJson(obj.toString());

        // The progress dialog is attached to the context the caller passed in, not to this
        // activity.
        postRequest.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
            @Override
            public void onSuccess(String t) {
                BaseResponseEntity<String> responseEntity =
                        new JsonToBeanUtils<String>().jsonToBean(t, String.class);
                // A null parsed reply ends the callback silently, with no toast.
                if (responseEntity != null) {
                    ToastUtils.showShort(responseEntity.getMessage());
                    if (responseEntity.isSuccess()) {
                        // The text field and the groupName field both take the new name, so the
                        // editor and tvAddPerson use it from now on.
                        AlterGroupActivity.this.groupName = groupName;
                        binding.edGroupName.setText(groupName);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchData();
    }

    /**
     * groupId narrows the query to one group. Only the first group in the reply is shown. A null
     * or empty group list leaves the current rows unchanged, so an empty reply does not clear the
     * screen.
     */
    private void fetchData() {
        GetRequest getRequest = HttpManager.get("read/classApp/groupList")
                .params("classId", classId)
                .params("groupId", groupId);
        getRequest.execute(new SimpleCallBack<ClassPersonListEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(ClassPersonListEntity response) {
                if (mGroupAdapter != null && response.getGroupList() != null &&
                        !response.getGroupList().isEmpty()) {
                    mGroupAdapter.setNewInstance(response.getGroupList().get(0).getStuList());
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

}
