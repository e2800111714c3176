/*
 * Backs the teacher's class-management screen by sending one HTTP request per action through
 * HttpManager and passing the outcome to the view. The teacher id comes from the teacher stored in
 * AppDataManager, so every method except alertClsData and the two invitation methods needs a
 * logged-in teacher. fetchData lets the HTTP callback turn the response into a class list and
 * reports without a dialog. The write actions run under a progress dialog from DialogUtils and
 * parse the raw response with JsonToBeanUtils into a BaseResponseEntity whose success flag decides
 * whether the view is called back. Beyond the injected Application and the base class's model and
 * view, the presenter keeps no state.
 */
package com.obnotor.jq.teacher.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.teacher.mvp.contract.ClassesContract;
import com.obnotor.jq.teacher.mvp.entity.ClsListEntity;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 班级管理
 */
@ActivityScope
public class ClassesPresenter extends BasePresenter<ClassesContract.Model, ClassesContract.View> {
    /**
     * Set by field injection only after the constructor returns, so it is still null inside the
     * constructor; no method in this class reads it.
     */
    @Inject
    Application mApplication;

    @Inject
    public ClassesPresenter(ClassesContract.Model model, ClassesContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取界面数据
     */
    public void fetchData() {
        // Returns silently when no teacher is stored, so in that case the view receives neither
        // fetchDataSuccess nor fetchDataErr.
        if (AppDataManager.getInstance().getTeacher() == null) return;
        String id = AppDataManager.getInstance().getTeacher().getId();

        // SimpleCallBack has HttpManager turn the response into the ClsListEntity list, and no
        // progress dialog is shown for this load; both callbacks check mRootView so a view that is
        // gone by the time the response arrives is not called.
        HttpManager.get("read/classApp/selectByTeacherId")
                .params("teacherId", id)
                .execute(new SimpleCallBack<List<ClsListEntity>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mRootView != null) mRootView.fetchDataErr(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<ClsListEntity> response) {
                        if (mRootView != null) mRootView.fetchDataSuccess(response);
                    }
                });
    }

    /**
     * 创建班级
     */
    public void createClass(Context context, String className) {

        // Calls getId() on the stored teacher directly, so this expects a logged-in teacher, as do
        // delClass, translateCls and exitClass.
        String id = AppDataManager.getInstance().getTeacher().getId();
        JSONObject jsonObject = new JSONObject();
        // put only throws for a null key or a non-finite number, which these literal keys and
        // string values cannot produce; a null className just leaves ename out of the body, and
        // the request is sent either way.
        try {
            jsonObject.put("ename", className);
            jsonObject.put("personInCharge", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The fields go out as a JSON body here, while delClass, translateCls and exitClass send
        // form parameters through postWithParams.
        HttpManager.post("write/classApp/addClass")
                .upJson(jsonObject.toString())
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        // The raw string is parsed here, not by the callback, so the server's
                        // success flag and message can be checked; if parsing yields null the
                        // callback ends with no toast and no view call.
                        BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
                        if (entity != null) {
                            if (entity.isSuccess()) {
                                // On success the server message appears in a single-button tips
                                // dialog, and the view is told only from that dialog's positive
                                // callback, not straight from the response.
                                TipsSingleDialog.create(context).showDiaglog(entity.getMessage(), new TipsSingleDialog.CallBackListener() {
                                    @Override
                                    public void positive() {
                                        mRootView.createClassCallBack(entity.getMessage());
                                    }
                                });
                            } else {
                                // A response whose success flag is false gets only a toast; the
                                // view is not called.
                                ToastUtils.showShort(entity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Keeps ProgressDialogCallBack's own error handling, then shows the error
                        // text as a toast without telling the view.
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });

    }


    /**
     * 【公布栏_教师端】教师解散班级功能
     *
     * @param context 上下文
     * @param classid
     */
    public void delClass(Context context, final String classid) {
        String id = AppDataManager.getInstance().getTeacher().getId();
        // The class id and the current teacher's id go as request parameters, and the response is
        // parsed the same way as in createClass.
        HttpManager.postWithParams("write/classApp/delClass")
                .params("id", classid)
                .params("teacherId", id)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
                        if (entity != null) {
                            // The server message is toasted whether or not the call succeeded, and
                            // deletClassCallBack follows only on success with a view still
                            // present; translateCls, alertClsData and exitClass repeat this
                            // pattern.
                            ToastUtils.showShort(entity.getMessage());
                            if (entity.isSuccess()) {
                                if (mRootView != null)
                                    mRootView.deletClassCallBack(entity.getMessage());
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
     * 【公布栏_教师端】教师移交班级功能
     *
     * @param context 上下文
     * @param tname   被移交老师姓名
     * @param phone   被移交老师手机号
     * @param classid 班级ID
     */
    public void translateCls(Context context, String tname, String phone, final String classid) {
        String id = AppDataManager.getInstance().getTeacher().getId();
        // The receiving teacher is given by name and phone, and the class being handed over and
        // its current teacher by thisClassId and thisTeacherId.
        HttpManager.postWithParams("write/classApp/transferClass")
                .params("teacherName", tname)
                .params("phone", phone)
                .params("thisClassId", classid)
                .params("thisTeacherId", id)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
                        if (entity != null) {
                            ToastUtils.showShort(entity.getMessage());
                            if (entity.isSuccess()) {
                                if (mRootView != null)
                                    mRootView.translateClsCallBack(entity.getMessage());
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
     * 【公布栏_教师端】修改班级名称
     *
     * @param context 上下文
     * @param id      班级ID
     * @param ename   班级名称
     */
    public void alertClsData(Context context, final String id, String ename) {

        // Renaming sends the class id and new name as a JSON body and reads no teacher id, so
        // unlike the other write calls it does not depend on a stored teacher; a null ename is
        // left out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("ename", ename);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("write/classApp/edit")
                .upJson(jsonObject.toString())
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
                        if (entity != null) {
                            ToastUtils.showShort(entity.getMessage());
                            if (mRootView != null && entity.isSuccess()) {
                                mRootView.alterClassName(entity.getMessage());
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
     * 【公布栏_教师端】退出班级
     *
     * @param context 上下文
     * @param id      班级ID
     */
    public void exitClass(final Context context, final String id) {
        String tid = AppDataManager.getInstance().getTeacher().getId();
        HttpManager.postWithParams("write/classApp/classDelTeacher")
                .params("classId", id)
                .params("teacherId", tid)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseEntity<String> entity = new JsonToBeanUtils<String>().jsonToBean(response, String.class);
                        if (entity != null) {
                            ToastUtils.showShort(entity.getMessage());
                            if (mRootView != null && entity.isSuccess()) {
                                mRootView.exitClass(entity.getMessage());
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
     * 【班级消息】 邀请老师加入班级
     *
     * @param context 上下文
     * @param account 被邀请教师的账号
     */
    public void invitationTeacher(Context context, String account, String clsID) {

        // Both invitation methods report through the same view method, invitationUser: true with
        // the server message after a successful response, false with the error text on a request
        // error; a response with a false success flag only shows a toast and does not reach the
        // view.
        HttpManager.postWithParams("write/classApp/invitationTeacherAddClass")
                .params("accountNumber", account)
                .params("classId", clsID)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(String entity) {
                        BaseResponseEntity<String> response = new JsonToBeanUtils<String>().jsonToBean(entity, String.class);
                        if (response != null) {
                            ToastUtils.showShort(response.getMessage());
                            if (mRootView != null && response.isSuccess()) {
                                mRootView.invitationUser(response.getMessage(), true);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike the other write calls, errors here go to the view instead of a
                        // toast, leaving the view to show the message.
                        super.onError(e);
                        if (mRootView != null)
                            mRootView.invitationUser(e.getMessage(), false);
                    }
                });
    }

    /**
     * 【学生信息】 邀请学生加入班级
     *
     * @param context 上下文
     * @param phone   被邀请学生的联系方式
     */
    public void invitationStudent(Context context, String phone, String clsID) {
        // Follows the same flow as invitationTeacher, except that the student is identified by
        // phoneNumber instead of an account.
        HttpManager.postWithParams("write/classApp/teacherInvitationStudent")
                .params("phoneNumber", phone)
                .params("classId", clsID)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(String entity) {
                        BaseResponseEntity<String> response = new JsonToBeanUtils<String>().jsonToBean(entity, String.class);
                        if (response != null) {
                            ToastUtils.showShort(response.getMessage());
                            if (mRootView != null && response.isSuccess()) {
                                mRootView.invitationUser(response.getMessage(), true);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mRootView != null)
                            mRootView.invitationUser(e.getMessage(), false);
                    }
                });
    }


}
