/*
 * Class detail screen with a students tab and a teachers tab, plus actions to leave the class and,
 * for the class's own teacher, to hand it to another teacher or invite one. initView injects the
 * intent extras and inflates the layout, and initData sets the title, wires the buttons and builds
 * both tab fragments from classid, classname and classTeacherId. Leaving posts to a teacher or
 * student endpoint chosen by login type. Transfer loads the class's teachers and lets the user
 * pick one other than themselves or invite a new one by account number, and each request reports
 * its result in a dialog or toast.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.adapters.CustomPagerAdapter;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.teacher.databinding.AtyClassDetailListBinding;
import com.obnotor.jq.teacher.mvp.entity.TeacherListEntity;
import com.obnotor.jq.teacher.mvp.ui.fragment.GroupWithStudentFragment;
import com.obnotor.jq.teacher.mvp.ui.fragment.GroupWithTeacherFragment;
import com.obnotor.jq.teacher.mvp.ui.views.InvitationTeacherView;
import com.obnotor.jq.teacher.mvp.ui.views.TranslateClsView;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassDetailListActivity extends BaseActivity {

    private AtyClassDetailListBinding binding;
    /**
     * Set by injection in initView. classTeacherId is dereferenced without a null check in
     * initClick, so the launch intent must carry it.
     */
    @Autowired
    public String classid;
    @Autowired
    public String classname;
    @Autowired
    public String classTeacherId;

    @Override
    public int initView(Bundle bundle) {
        // Injection and inflation both happen here, so the fields and binding are ready when
        // initData runs.
        ARouter.getInstance().inject(this);
        binding = AtyClassDetailListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {
        binding.tvTitle.setText(classname);
        initClick();
        initFragment();
    }

    /**
     * Builds a two-page pager with the student fragment as page 0 and the teacher fragment as page
     * 1. The titles list follows the same order, so title i labels fragment i.
     */
    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(
                GroupWithStudentFragment.create(classid,
                        classname,
                        classTeacherId));
        fragments.add(GroupWithTeacherFragment.create(classid,
                classTeacherId));
        List<String> titles = new ArrayList<>();
        titles.add("学生");
        titles.add("老师");
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not recreate them.
        binding.mViewpager.setOffscreenPageLimit(fragments.size());
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        binding.mViewpager.setAdapter(customPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.mViewpager);
    }

    private void initClick() {
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless the user confirms; cancel does nothing.
                TipsDialog.create(view.getContext())
                        .showDiaglog("是否退出班级?", new TipsDialog.CallBackListener() {
                            @Override
                            public void positive() {
                                Map<String, String> params = new HashMap<>();
                                // Login type 1 leaves as a teacher and type 2 as a student, both
                                // using the getLogin() id. For any other type url stays empty and
                                // only classId is added.
                                String url = "";
                                if (AppDataManager.getInstance().getLoginType() == 1) {
                                    String id = AppDataManager.getInstance().getLogin().getId();
                                    params.put("teacherId", id);
                                    url = "write/classApp/classDelTeacher";
                                } else if (AppDataManager.getInstance().getLoginType() == 2) {
                                    String id = AppDataManager.getInstance().getLogin().getId();
                                    params.put("studentId", id);
                                    url = "write/classApp/classDelStudent";
                                }
                                params.put("classId", classid);
                                ExitClass(url, params);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }
        });
        // The transfer button stays visible only to the class's own teacher. It is hidden when no
        // one is logged in or the login id differs from classTeacherId.
        if (AppDataManager.getInstance().getLogin() == null || !classTeacherId.equals(AppDataManager.getInstance().getLogin().getId())) {
            binding.btnZhuanrang.setVisibility(View.GONE);
        }
        binding.btnZhuanrang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchTeacherData(classid);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the leave request behind a progress dialog and parses the body into
     * BaseResponseEntity. On success it shows the server message and closes the screen once the
     * dialog is confirmed. On failure it only toasts the message, and a null entity shows nothing.
     */
    private void ExitClass(String url, Map<String, String> params) {
        PostRequest post = HttpManager.postWithParams(url)
                .params(params);
        post.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
            @Override
            public void onSuccess(String response) {
                BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
                if (entity != null) {
                    if (entity.isSuccess()) {
                        TipsSingleDialog.create(ClassDetailListActivity.this)
                                .showDiaglog(entity.getMessage(), new TipsSingleDialog.CallBackListener() {
                                    @Override
                                    public void positive() {
                                        finish();
                                    }
                                });
                    } else {
                        ToastUtils.showShort(entity.getMessage());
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
     * Transfers the class to the teacher with the given phone number, sending the current login id
     * as the present owner. The progress dialog uses the passed context, while the result dialog
     * and finish act on this activity.
     */
    public void translateCls(Context context, String phoneNumber, String classid) { //转让班级
        String teacherId = AppDataManager.getInstance().getLogin().getId();
        PostRequest post = HttpManager.postWithParams("write/classApp/transferClass")
                .params("phone", phoneNumber)
                .params("thisClassId", classid)
                .params("thisTeacherId", teacherId);
        post.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
            @Override
            public void onSuccess(String response) {
                BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
                if (entity != null) {
                    if (entity.isSuccess()) {
                        TipsSingleDialog.create(ClassDetailListActivity.this)
                                .showDiaglog(entity.getMessage(), new TipsSingleDialog.CallBackListener() {
                                    @Override
                                    public void positive() {
                                        finish();
                                    }
                                });
                    } else {
                        ToastUtils.showShort(entity.getMessage());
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
     * Loads the class's teachers and offers every one except the logged-in user as a transfer
     * target, with an option to invite a new teacher instead.
     */
    private void fetchTeacherData(String classid) {
        GetRequest getRequest = HttpManager.get("read/classApp/getTeacherList")
                .params("classId", classid);
        getRequest.execute(new SimpleCallBack<List<TeacherListEntity>>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<TeacherListEntity> teacherListEntities) {
                List<String> list = new ArrayList<>();
                // teachers shown in the picker, in the same order as their names
                List<TeacherListEntity> otherTeachers = new ArrayList<>();
                String teacherId = AppDataManager.getInstance().getLogin().getId();
                for (TeacherListEntity teacher : teacherListEntities) {
                    // Skipping the current user in both lists keeps them aligned index for index.
                    // With teachers [A, me, B], the picker shows [A, B] and position 1 maps to B.
                    if (!teacher.getId().equals(teacherId)) {
                        list.add(teacher.getEname());
                        otherTeachers.add(teacher);
                    }
                }
                TranslateClsView.create(ClassDetailListActivity.this)
                        .showView(list,
                                new TranslateClsView.AlertListener() {
                                    @Override
                                    public void callBack(String name, int position) {
                                        // The chosen teacher's phone number, not the id,
                                        // identifies the new owner to the transfer endpoint.
                                        translateCls(ClassDetailListActivity.this, otherTeachers.get(position).getPhoneNumber(), classid);
                                    }

                                    @Override
                                    public void addTeacher() {
                                        // Inviting by account number adds a teacher without
                                        // transferring the class.
                                        InvitationTeacherView.create(ClassDetailListActivity.this)
                                                .showView(new InvitationTeacherView.AlertListener() {
                                                    @Override
                                                    public void callBack(String accountNumber) {
                                                        invitationTeacher(ClassDetailListActivity.this, accountNumber, classid);
                                                    }
                                                });
                                    }
                                });
            }
        });
    }

    /**
     * Invites an account into the class. Success or failure, only the server message is toasted,
     * and the screen stays open.
     */
    public void invitationTeacher(Context context, String accountNumber, String classId) {//邀请老师入班
        PostRequest post = HttpManager.postWithParams("write/classApp/invitationTeacherAddClass")
                .params("accountNumber", accountNumber)
                .params("classId", classId);
        post.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
            @Override
            public void onSuccess(String response) {
                BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
                if (entity != null) {
                    ToastUtils.showShort(entity.getMessage());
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
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
