/*
 * Shows the logged-in parent's linked child accounts in a list and lets the parent add an existing
 * child, create a new one, change a child's password or unbind a child. initData wires the list
 * and buttons, then loads the list from the server. Every change goes through a dialog and then a
 * POST request, and on a success response the list is fetched again. Add, create and remove also
 * post a BusForAddStudent event with addStudent true on the default EventBus. Parent and login ids
 * come from the AppDataManager singleton, and no Dagger component is set up here.
 */
package com.obnotor.jq.parent.mvp.ui.activitys;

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
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.select.SingleSelectTextDialog;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectView;
import com.obnotor.jingqiao.commonsdk.entity.BusForAddStudent;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.parent.databinding.AtyChildrenAccountBinding;
import com.obnotor.jq.parent.mvp.entity.ChildrenListAccountEntity;
import com.obnotor.jq.parent.mvp.ui.adapter.ChildrenAccountAdapter;
import com.obnotor.jq.parent.mvp.ui.views.AddStudentDialog;
import com.obnotor.jq.parent.mvp.ui.views.AlterStudentPwdDialog;
import com.obnotor.jq.parent.mvp.ui.views.CreateStudentDialog;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildAccountActivity extends BaseActivity {

    /**
     * Set in initView and used for every view access, so nothing may touch it before initView
     * runs.
     */
    private AtyChildrenAccountBinding binding;
    /**
     * Created in initRv; its current data is both the list on screen and the source of row ids and
     * of the three-child limit.
     */
    private ChildrenAccountAdapter mAdapter;

    /**
     * Left empty: nothing is injected, and the activity calls HttpManager itself rather than going
     * through a presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Inflates the view binding and sets its root as the content view itself; the 0 return hands
     * back no layout resource id, since the content is already in place.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AtyChildrenAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRv must run first, because fetchData's success callback and the add button both read
        // mAdapter, which only initRv assigns.
        initRv();
        initClick();
        fetchData();
    }

    private void initRv() {
        // Starts empty; fetchData later replaces it with the server response.
        List<ChildrenListAccountEntity> list = new ArrayList<>();
        mAdapter = new ChildrenAccountAdapter(list);
        binding.mRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Name and id are read at click time from the adapter's current data, so they
                // match the tapped row even after a refetch has replaced the list.
                String name = mAdapter.getData().get(position).getEname();
                String childId = mAdapter.getData().get(position).getId();
                List<TextSingleEntity> list = new ArrayList<>();
                // The chosen option is told apart by the position set here, 0 for the password
                // change and 1 for unbinding, not by its text.
                list.add(new TextSingleEntity().setContent("修改密码").setPosition(0));
                list.add(new TextSingleEntity().setContent("解除绑定").setPosition(1));
                TextSingleSelectView.create(ChildAccountActivity.this).show(list,
                        new TextSingleSelectView.TextSingleListener() {
                            @Override
                            public void CallBack(TextSingleEntity entity) {
                                if (entity.getPosition() == 0) {
                                    //修改
                                    AlterStudentPwdDialog
                                            .create(view.getContext())
                                            .show(new AlterStudentPwdDialog.CallBackListener() {
                                                @Override
                                                public void success(String p) {
                                                    // The child's id is sent as the loginId of the
                                                    // password request.
                                                    alterChildrenPwd(childId, p);
                                                }
                                            });
                                } else if (entity.getPosition() == 1) {
                                    //是否解绑
                                    TipsDialog.create(ChildAccountActivity.this).
                                            showDiaglog("是否解绑学生" + name + "?", new TipsDialog.CallBackListener() {
                                                @Override
                                                public void positive() {
                                                    // Only the positive button unbinds; cancel does
                                                    // nothing.
                                                    removeChildren(childId);
                                                }

                                                @Override
                                                public void cancel() {

                                                }
                                            });

                                }
                            }
                        });
            }
        });
    }

    private void initClick() {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title button closes the screen; title and right clicks are ignored.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        binding.btnAdd.setOnClickListener(view -> {
            // The limit uses the count from the last successful fetch. With three children shown,
            // a click only shows a toast and opens no dialog; before the first fetch returns, the
            // count is 0 and the check passes.
            if (mAdapter.getData().size() >= 3) {
                ToastUtils.showShort("最多只能绑定三个孩子");
                return;
            }
            List<SingleSelectTextDialog.TextSingleEntity> list = new ArrayList<>();
            list.add(new SingleSelectTextDialog.TextSingleEntity().setContent("添加已有孩子账号").setPosition(0));
            list.add(new SingleSelectTextDialog.TextSingleEntity().setContent("创建新的孩子账号").setPosition(1));
            // Uses SingleSelectTextDialog, whose callback gives the position as an int, unlike the
            // TextSingleSelectView used for row clicks.
            SingleSelectTextDialog.create(view.getContext()).show(list,
                    new SingleSelectTextDialog.TextSingleListener() {
                        @Override
                        public void CallBack(String content, int position) {
                            // Position 0 asks for an existing account number and passes it to
                            // addChildren; position 1 collects name, password, sex and grade for
                            // createChildren.
                            if (position == 0) {
                                //添加小孩子
                                AddStudentDialog.create(ChildAccountActivity.this).show(new AddStudentDialog.CallBackListener() {
                                    @Override
                                    public void success(String accountNumber) {
                                        addChildren(accountNumber);
                                    }
                                });
                            } else if (position == 1) {
                                CreateStudentDialog.create(view.getContext()).show(new CreateStudentDialog.CallBackListener() {
                                    @Override
                                    public void success(String stuName, String updatePwd, String sex, String grade) {
                                        createChildren(stuName, updatePwd, sex, grade);
                                    }
                                });
                            }
                        }
                    });

        });
    }

    private void fetchData() {
        // Without a logged-in parent the list is left as it is, and no request is sent and no
        // message is shown.
        if (AppDataManager.getInstance().getParent() == null) {
            return;
        }
        String parentId = AppDataManager.getInstance().getParent().getId();
        // A GET keyed by parentalId; the callback is given the shared progress dialog from
        // DialogUtils.
        HttpManager.get("read/guidance/queryChildAccountNumber")
                .params("parentalId", parentId)
                .execute(new ProgressDialogCallBack<List<ChildrenListAccountEntity>>
                        (DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(List<ChildrenListAccountEntity> response) {
                        // Replaces the whole adapter list with the response rather than appending
                        // to it, so repeated fetches never duplicate rows.
                        mAdapter.setNewInstance(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first, so the base callback handles the error before
                        // the message is shown as a toast.
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    final void addChildren(String accountNumber) {
        // Without a parent the user gets a toast and nothing is sent.
        if (AppDataManager.getInstance().getParent() == null) {
            ToastUtils.showShort("请先登录");
            return;
        }
        String parentId = AppDataManager.getInstance().getParent().getId();
        String loginId = AppDataManager.getInstance().getLogin().getId();
        JSONObject object = new JSONObject();
        // The catch only logs, so the request below is still sent with whatever keys were put
        // before a failure.
        try {
            object.put("accountNumber", accountNumber);
            object.put("parentId", parentId);
            object.put("loginId", loginId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON object as a string, with the keys accountNumber, parentId and
        // loginId.
        HttpManager.post("write/guidance/addChildAccountNumber")
                .upJson(object.toString())
                .execute(new ProgressDialogCallBack<String>
                        (DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        JsonToBeanUtils<String> toBeanUtils = new JsonToBeanUtils<>();
                        // The raw string is parsed into a BaseResponseEntity here; its message is
                        // shown as a toast whether or not the call succeeded.
                        BaseResponseEntity entity = toBeanUtils.jsonToBean(response, String.class);
                        ToastUtils.showShort(entity.getMessage());
                        // Only on success: reload the list so the new child appears and the
                        // three-child count updates, then notify BusForAddStudent subscribers.
                        if (entity.isSuccess()) {
                            fetchData();
                            EventBus.getDefault().post(new BusForAddStudent().setAddStudent(true));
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
     * Same flow as addChildren, but it sends the new child's details instead of an account number.
     */
    final void createChildren(String stuName, String updatePwd, String sex, String grade) {
        if (AppDataManager.getInstance().getParent() == null) {
            ToastUtils.showShort("请先登录");
            return;
        }
        String parentId = AppDataManager.getInstance().getParent().getId();
        String loginId = AppDataManager.getInstance().getLogin().getId();
        JSONObject object = new JSONObject();
        try {
            object.put("parentId", parentId);
            object.put("loginId", loginId);
            object.put("sex", sex);
            object.put("grade", grade);
            object.put("stuName", stuName);
            object.put("updatePwd", updatePwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("write/guidance/createChildAccountNumber")
                .upJson(object.toString())
                .execute(new ProgressDialogCallBack<String>
                        (DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        JsonToBeanUtils<String> toBeanUtils = new JsonToBeanUtils<>();
                        BaseResponseEntity entity = toBeanUtils.jsonToBean(response, String.class);
                        ToastUtils.showShort(entity.getMessage());
                        // Same success handling as addChildren: refetch, then post the event.
                        if (entity.isSuccess()) {
                            fetchData();
                            EventBus.getDefault().post(new BusForAddStudent().setAddStudent(true));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    //修改密码
    private void alterChildrenPwd(String loginId, String updatePwd) {
        // There is no parent or login check here; the request is sent for the given id whatever
        // the login state.
        JSONObject object = new JSONObject();
        try {
            object.put("loginId", loginId);
            object.put("updatePwd", updatePwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("write/guidance/updatePwd")
                .upJson(object.toString())
                .execute(new ProgressDialogCallBack<String>
                        (DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        JsonToBeanUtils<String> toBeanUtils = new JsonToBeanUtils<>();
                        BaseResponseEntity entity = toBeanUtils.jsonToBean(response, String.class);
                        ToastUtils.showShort(entity.getMessage());
                        // On success the list is refetched, but unlike add, create and remove, no
                        // BusForAddStudent event is posted.
                        if (entity.isSuccess()) {
                            fetchData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    //移除学生
    private void removeChildren(String childId) {
        // Sends childId as a form parameter through postWithParams, not as a JSON body like the
        // other writes.
        HttpManager.postWithParams("write/guidance/delChildAccountNumber")
                .params("childId", childId)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        JsonToBeanUtils<String> toBeanUtils = new JsonToBeanUtils<>();
                        BaseResponseEntity entity = toBeanUtils.jsonToBean(response, String.class);
                        ToastUtils.showShort(entity.getMessage());
                        if (entity.isSuccess()) {
                            fetchData();
                            // Removal posts the same event with addStudent true that add and
                            // create post.
                            EventBus.getDefault().post(new BusForAddStudent().setAddStudent(true));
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
