/*
 * Shows the teacher's class list and the actions on each class: creating a class after a
 * qualification check, inviting teachers or students, renaming, dissolving and sharing. Dagger
 * injects the ClassesPresenter first. Then initView pulls intent extras through ARouter and
 * inflates the binding, and initData wires the buttons, builds the RecyclerView and requests the
 * list. User actions call presenter methods, and the presenter answers through the
 * ClassesContract.View callbacks, most of which call fetchList again so the list reflects the
 * change. Every presenter call is guarded by a null check on mPresenter.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity;
import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectMinView;
import com.obnotor.jingqiao.commonres.users.TeacherQualificationCheck;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.databinding.AtyClassesBinding;
import com.obnotor.jq.teacher.di.component.DaggerClassesComponent;
import com.obnotor.jq.teacher.mvp.contract.ClassesContract;
import com.obnotor.jq.teacher.mvp.entity.ClsListEntity;
import com.obnotor.jq.teacher.mvp.presenter.ClassesPresenter;
import com.obnotor.jq.teacher.mvp.ui.adapter.TclassListAdapter;
import com.obnotor.jq.teacher.mvp.ui.views.AddClassView;
import com.obnotor.jq.teacher.mvp.ui.views.AlertClsNameView;
import com.obnotor.jq.teacher.mvp.ui.views.InvitationStudentView;
import com.obnotor.jq.teacher.mvp.ui.views.InvitationTeacherView;
import com.obnotor.jq.teacher.mvp.ui.views.ShareApplyView;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : {班级}
 * </pre>
 */
public class ClassManagerActivity extends BaseActivity<ClassesPresenter> implements ClassesContract.View {
    /**
     * Created in initView and null before that, so initData and every click handler depend on
     * initView having run first.
     */
    private AtyClassesBinding binding;
    /**
     * Created once in initRv. Its data list is replaced as a whole on each successful fetch, and
     * the positions passed to click handlers index into it.
     */
    TclassListAdapter listAdapter;
    public int checkStatus;
    public String statustv;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which is how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassesComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Runs the generated syringe that copies checkStatus and statustv from the intent extras,
        // so it must come before any use of those fields.
        ARouter.getInstance().inject(this);
        binding = AtyClassesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout is already set from the binding above, so no layout resource id is returned.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRv();
        // The list starts empty and is filled only when the presenter reports back through
        // fetchDataSuccess.
        fetchList();

        binding.imgRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before a class is created, the teacher's qualification status is fetched with a
                // progress dialog from DialogUtils, and any request error is shown as a toast.
                TeacherQualificationCheck.INSTANCE.check( new ProgressDialogCallBack<TeacherQualificationCheck.CheckEntity>(DialogUtils.getInstance().getDialog(v.getContext()),true,true) {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(TeacherQualificationCheck.CheckEntity response) {

                        // Flags 0 to 3 each map to a status message about the certificate review;
                        // any other flag leaves msg empty.
                        String msg = "";
                        if(response.getFlag()==0){
                            msg="教师资格证正在审核中";
                        }
                        if(response.getFlag()==1){
                            msg="教师资格证审核通过";
                        }
                        if(response.getFlag()==2){
                            msg="教师资格证审核未通过";
                        }
                        if(response.getFlag()==3){
                            msg="教师资格证未上传";
                        }

                        // Only flag 1 lets the teacher enter a new class name. Flag 3 offers to
                        // open the verification screen, and flags 0, 2 or any other value show msg
                        // in a single-button dialog. For example, flag 2 shows the "not passed"
                        // text and nothing more happens.
                        if(response.getFlag()==1){
                            AddClassView.create(v.getContext()).showView(new AddClassView.AlertListener() {
                                @Override
                                public void callBack(String text) {
                                    if(mPresenter!=null){
                                        // The presenter reports the result through
                                        // createClassCallBack, which reloads the list.
                                        mPresenter.createClass(v.getContext(),text);
                                    }
                                }
                            });
                        }else if(response.getFlag()==3){
                            TipsDialog.create(v.getContext()).showDiaglog(msg+"，是否前往设置？", new TipsDialog.CallBackListener() {
                                @Override
                                public void positive() {
                                   AppRouterUtils.navigation("/teachers/VerificationActivity");
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }else{
                            TipsSingleDialog.create(v.getContext()).showDiaglog(msg,null);
                        }
                    }
                });

            }
        });

        binding.imgRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by route path to the class application screen.
                AppRouterUtils.navigation("/teachers/ClsApplyActivity");
            }
        });
    }

    private void initRv() {
        List<ClsListEntity> lists = new ArrayList<>();
        listAdapter = new TclassListAdapter(lists);
        binding.mRv.setAdapter(listAdapter);
        binding.mRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // A row tap passes the class id, its name and its person in charge under these
                // keys, so the receiving screen must read the same keys.
                bundle.putString("classid", listAdapter.getData().get(position).getId());
                bundle.putString("classname", listAdapter.getData().get(position).getEname());
                bundle.putString("classTeacherId", listAdapter.getData().get(position).getPersonInCharge());
                AppRouterUtils.navigation("/teachers/ClsDetailActivity", bundle);
            }
        });
        // Child clicks are dispatched by view id: the invitation button, the class management
        // button and the img_code view each open their own popup.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_invitation) {
                List<TextSingleEntity> typeList = new ArrayList<>();
                typeList.add(new TextSingleEntity().setContent("邀请老师").setPosition(0));
                typeList.add(new TextSingleEntity().setContent("邀请学生").setPosition(1));

                // The popup width is 100 dp converted to pixels for this device, and the height
                // matches the parent.
                TextSingleSelectMinView.create(view.getContext(), SizeUtils.dp2px(100), FrameLayout.LayoutParams.MATCH_PARENT).showWithTranslateBack(view,
                        typeList,
                        new TextSingleSelectMinView.TextSingleListener() {
                            @Override
                            public void CallBack(TextSingleEntity mTextEntity) {
                                // The position set on each entry, not its list index, picks the
                                // action: 0 invites a teacher by phone number and 1 invites a
                                // student.
                                if (mTextEntity.getPosition() == 0) {
                                    InvitationTeacherView.create(view.getContext())
                                            .showView(new InvitationTeacherView.AlertListener() {
                                                @Override
                                                public void callBack(String phoneNum) {
                                                    if (mPresenter != null) {
                                                        // The class id is read from the adapter when the
                                                        // dialog returns, using the row position captured at
                                                        // tap time. The result comes back through
                                                        // invitationUser.
                                                        mPresenter.invitationTeacher(ClassManagerActivity.this, phoneNum,listAdapter.getData().get(position).getId());
                                                    }
                                                }
                                            });
                                }
                                if (mTextEntity.getPosition() == 1) {
                                    InvitationStudentView.create(view.getContext())
                                            .showView(new InvitationStudentView.AlertListener() {
                                                @Override
                                                public void callBack(String num) {

                                                    if (mPresenter != null) {
                                                        mPresenter.invitationStudent(ClassManagerActivity.this, num,listAdapter.getData().get(position).getId());
                                                    }
                                                }
                                            });
                                }
                            }
                        });
            }
            if (view.getId() == R.id.tv_classMg) {
                List<TextSingleEntity> typeList = new ArrayList<>();
                // Only the teacher in charge of the class sees the dissolve entry (position 2),
                // listed before rename; other teachers see rename alone.
                if(AppDataManager.getInstance().getTeacher().getId().equals(listAdapter.getData().get(position).getPersonInCharge())){
                    typeList.add(new TextSingleEntity().setContent("解散班级").setPosition(2));
                }
                typeList.add(new TextSingleEntity().setContent("修改班名").setPosition(1));

                TextSingleSelectMinView.create(view.getContext(), SizeUtils.dp2px(100), FrameLayout.LayoutParams.MATCH_PARENT).showWithTranslateBack(view,
                        typeList,
                        new TextSingleSelectMinView.TextSingleListener() {
                            @Override
                            public void CallBack(TextSingleEntity mTextEntity) {

                                // Position 1 renames through the presenter, whose answer arrives
                                // in alterClassName; position 2 asks for confirmation first.
                                if (mTextEntity.getPosition() == 1) {
                                    AlertClsNameView.create(view.getContext()).showView(new AlertClsNameView.AlertListener() {
                                        @Override
                                        public void callBack(String clsname) {
                                            if(mPresenter!=null){
                                                mPresenter.alertClsData(view.getContext(),listAdapter.getData().get(position).getId(),clsname);
                                            }
                                        }
                                    });
                                }
                                if (mTextEntity.getPosition() == 2) {
                                    // Deletion reaches the presenter only after the positive
                                    // button is pressed, and its result reloads the list through
                                    // deletClassCallBack.
                                    TipsDialog.create(ClassManagerActivity.this).showDiaglog("是否删除" + listAdapter.getData().get(position).getEname(), new TipsDialog.CallBackListener() {
                                        @Override
                                        public void positive() {
                                            if (mPresenter != null) {
                                                mPresenter.delClass(view.getContext(),listAdapter.getData().get(position).getId());
                                            }
                                        }
                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                }
                            }
                        });
            }

            if (view.getId() == R.id.img_code) {
                // Passes this row's class id and person in charge to ShareApplyView, which is
                // shown with the activity as context.
                String classId = listAdapter.getData().get(position).getId();
                String teacherId = listAdapter.getData().get(position).getPersonInCharge();
                ShareApplyView.create(ClassManagerActivity.this).showView(ClassManagerActivity.this,classId,teacherId);
            }
        });
    }

    /**
     * Single entry point for loading or reloading the list; the result arrives in fetchDataSuccess
     * or fetchDataErr.
     */
    private void fetchList() {
        if (mPresenter != null) {
            mPresenter.fetchData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void fetchDataSuccess(List<ClsListEntity> lists) {
        // setNewInstance replaces the adapter's list with the given one and redraws all rows.
        listAdapter.setNewInstance(lists);
    }
    @Override
    public void fetchDataErr(String msg) {

    }

    @Override
    public void createClassCallBack(String msg) {
        // Each of these change callbacks ignores msg and reloads the whole list through the
        // presenter.
        fetchList();
    }
    @Override
    public void deletClassCallBack(String msg) {
        fetchList();
    }

    @Override
    public void translateClsCallBack(String msg) {
        fetchList();
    }

    @Override
    public void alterClassName(String msg) {
        fetchList();
    }

    @Override
    public void exitClass(String msg) {
        fetchList();
    }

    /**
     * Only a successful invitation reloads the list, but the message is shown as a toast in both
     * cases.
     */
    @Override
    public void invitationUser(String msg,boolean suss) {
        if(suss){
            fetchList();
        }
        ToastUtils.showShort(msg);
    }
}
