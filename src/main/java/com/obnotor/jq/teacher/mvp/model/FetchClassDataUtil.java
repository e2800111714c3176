/*
 * Runs two GET requests about a class through HttpManager: the students of a class for a teacher,
 * and the class's group list. While each request runs, a progress dialog from DialogUtils is shown
 * for the given context. Results go to a listener: callBack gets the parsed body and error gets
 * the exception message. A null listener simply drops the outcome. Instances hold no state, so
 * create just returns a fresh one.
 */
package com.obnotor.jq.teacher.mvp.model;

import android.content.Context;

import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonsdk.entity.StudentEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jq.teacher.mvp.entity.ClsGroupEntity;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class FetchClassDataUtil {

    /**
     * 获取班级里面的学生列表
     */
    public void fetchStudents(Context context, String cid, String teacherId, final FetchStudentsListener fetchStudentsListener) {
        // Class id and teacher id are sent as request parameters, and the response body is parsed
        // into a list of StudentEntity.
        HttpManager.get("read/assignWorkApp/studentByClassId")
                .params("classId", cid)
                .params("teacherId", teacherId)
                .execute(new ProgressDialogCallBack<List<StudentEntity>>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(List<StudentEntity> studentEntities) {
                        // The listener may be null, in which case the result is ignored.
                        if (fetchStudentsListener != null) {
                            fetchStudentsListener.callBack(studentEntities);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs before the listener hears of
                        // the failure.
                        super.onError(e);
                        if (fetchStudentsListener != null) {
                            // Only the message text is passed on, so callers can't see the
                            // exception itself.
                            fetchStudentsListener.error(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the group list for class cid, parsed into a single ClsGroupEntity.
     */
    public void fetchStudentWithGroup(Context context, String cid, final FetchStudentGroupListener
            fetchStGroupsListener) {
        HttpManager.get("read/classApp/groupList")
                .params("classId", cid)
                .execute(new ProgressDialogCallBack<ClsGroupEntity>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(ClsGroupEntity clsGroupEntity) {
                        if (fetchStGroupsListener != null) {
                            fetchStGroupsListener.callBack(clsGroupEntity);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handling runs first, then the listener gets just the message.
                        super.onError(e);
                        if (fetchStGroupsListener != null) {
                            fetchStGroupsListener.error(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Each call returns a new instance; no instance is shared.
     */
    public static FetchClassDataUtil create() {
        return new FetchClassDataUtil();
    }

    public interface FetchStudentGroupListener {
        void callBack(ClsGroupEntity list);

        void error(String err);
    }

    public interface FetchStudentsListener {
        void callBack(List<StudentEntity> list);

        void error(String err);
    }
}
