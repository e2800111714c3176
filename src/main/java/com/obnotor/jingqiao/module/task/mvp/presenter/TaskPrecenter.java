/*
 * Loads, groups and changes tasks for the task screen by calling HTTP endpoints directly and
 * pushing the results to the view. The teacher, student and parent list loaders build their query
 * parameters and share one pipeline. The response list is sorted by tasktime in ListTimeSort,
 * bucketed by startTasktime into header and item rows, and sent to the view with the refresh flag.
 * The delete and reminder actions show a progress dialog and then a message dialog with the server
 * reply, and the class loader passes the teacher's classes on. View calls are guarded because
 * responses can arrive after the view is detached.
 */
package com.obnotor.jingqiao.module.task.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.entity.ClassListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskListSectionEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskParentListEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskRequestEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.TaskTopStatusEntity;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@FragmentScope
public class TaskPrecenter extends BasePresenter<TaskContract.Model, TaskContract.View> {
    @Inject
    public TaskPrecenter(TaskContract.Model model, TaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取任务列表(Teacher Version)
     */
    public void fetchDataWithTeacher(boolean isFresh, String subjectName, String teacherId, String groupId) {
        // Without a cached teacher no request is made, and the view receives neither data nor an
        // error.
        if (AppDataManager.getInstance().getTeacher() == null) return;
        String id = AppDataManager.getInstance().getTeacher().getId();
        Map<String, String> params = new HashMap<>();
        // etype is fixed to "0" here; fetchStateWithTeacher sends the same request with an etype
        // chosen by the caller.
        params.put("etype", "0");
        params.put("teacherid", id);
        params.put("subjectName", subjectName);
        // The teacherId argument is sent under the classId key.
        params.put("classId", teacherId);
        params.put("groupId", groupId);
        fetchDatas(isFresh, "read/teacherTaskApp/taskList", params);
    }


    /**
     * 按状态筛选任务列表(Teacher Version)
     */
    public void fetchStateWithTeacher(boolean isFresh, String subjectName, String teacherId, String groupId
            , String etype) {
        if (AppDataManager.getInstance().getTeacher() == null) return;
        String id = AppDataManager.getInstance().getTeacher().getId();
        Map<String, String> params = new HashMap<>();
        params.put("etype", etype);
        params.put("teacherid", id);
        params.put("subjectName", subjectName);
        params.put("classId", teacherId);
        params.put("groupId", groupId);
        fetchDatas(isFresh, "read/teacherTaskApp/taskList", params);
    }

    /**
     * 获取任务列表(Student Version)
     */
    public void fetchStudentTaskData(boolean isFresh, String studientId, String subjectName, String etype) {
        // There is no login check here: the student id comes from the caller, and the result goes
        // through the same grouping pipeline as the teacher lists.
        Map<String, String> params = new HashMap<>();
        params.put("etype", etype);
        params.put("studentId", studientId);
        params.put("subjectName", subjectName);
        fetchDatas(isFresh, "read/courseTaskStudentApp/meTaskList", params);
    }

    /**
     * 获取家长布置任务列表
     */
    public void fetchParentListByType(boolean isFresh, String parentalId, String subjectName, String studentId) {
        // Only the noComplete endpoint is used from here; fetchParentList takes the URL as a
        // parameter.
        fetchParentList("read/guidance/noComplete", isFresh, parentalId, subjectName, studentId);
    }

    /**
     * 更新家长列表
     */
    private void fetchParentList(String url, final boolean isFresh, String parentalId, String subjectName, final String studientId) {
        // The parent id is sent under both parentalId and parentId. studientId is also carried
        // into the status event posted after a successful load.
        HttpManager.get(url)
                .params("parentalId", parentalId)
                .params("parentId", parentalId)
                .params("studentId", studientId)
                .params("subjectName", subjectName)
                .execute(new SimpleCallBack<TaskParentListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        if (mRootView != null) {
                            mRootView.fetchDataError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(TaskParentListEntity data) {
                        if (mRootView != null) {
                            // A missing task list ends the callback with no view update and no
                            // status event, so the view keeps its previous state.
                            if (data.getStudentTaskVoList() == null) return;
                            //List时间排序
                            ListTimeSort(data.getStudentTaskVoList());
                            //获取时间Bean 按日期归类
                            Map<String, String> map = new LinkedHashMap<>();
                            for (TaskRequestEntity entity : data.getStudentTaskVoList()) {
                                String temp = entity.getStartTasktime();
                                if (!TextUtils.isEmpty(temp)) {
                                    map.put(temp, temp);
                                }
                            }
                            List<TaskListSectionEntity> sectionEntities = new ArrayList<>();
                            //按日期分组添加到列表
                            Set<Map.Entry<String, String>> typeSet = map.entrySet();
                            for (Map.Entry<String, String> type : typeSet) {
                                try {
                                    // The value must start with a yyyy-MM-dd layout: characters
                                    // 0-3 give the year, 5-6 the month and 8-9 the day. A value
                                    // shaped YYYY-MM-DD hh:mm becomes the header YYYY年MM月DD日, or
                                    // MM月DD日 when YYYY is the current year. A string shorter than
                                    // ten characters throws inside the try, and that whole group,
                                    // header and items, is skipped.
                                    String year = type.getValue().substring(0, 4);
                                    String month = type.getValue().substring(5, 7);
                                    String day = type.getValue().substring(8, 10);
                                    String currenttime = year + "年" + month + "月" + day + "日";
                                    String nowyear = TimeUtils.getNowString(new SimpleDateFormat("yyyy"));
                                    if (nowyear.equals(year)) {
                                        currenttime = month + "月" + day + "日";
                                    }
                                    sectionEntities.add(new TaskListSectionEntity()
                                            .setTime(currenttime)
                                            .setHeader(true));
                                    //添加每条子Item
                                    for (TaskRequestEntity itemBean : data.getStudentTaskVoList()) {
                                        // map.get returns the key itself for any start time held
                                        // in the map and null otherwise. An item therefore joins
                                        // exactly the group whose string equals its start time,
                                        // and items with an empty start time match no group and
                                        // are left out. Matching is on the whole string, so two
                                        // start times on the same day with different clock parts
                                        // form two groups with the same header label.
                                        if (TextUtils.equals(type.getKey(), map.get(itemBean.getStartTasktime()))) {
                                            sectionEntities.add(new TaskListSectionEntity()
                                                    .setTime(currenttime)
                                                    .setHeader(false)
                                                    .setItemData(itemBean));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (mRootView != null)

                                mRootView.fetchData(sectionEntities, isFresh);

                            // The event carries the student id and the three task counts from the
                            // response. It is posted only after a load with a non-null task list
                            // while the view is attached.
                            EventBus.getDefault().post(new TaskTopStatusEntity(studientId
                                    , data.getWeijiaoTask()
                                    , data.getCuijiaoTask()
                                    , data.getYuqiWeijiaoTask()));
                        }
                    }
                });
    }


    /**
     * Shared loader for the teacher and student lists; it uses the same sort and date grouping as
     * fetchParentList but posts no status event.
     */
    private void fetchDatas(boolean isFresh, String url, Map<String, String> params) {
        HttpManager.get(url)
                .params(params)
                .execute(new SimpleCallBack<List<TaskRequestEntity>>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        if (mRootView != null) {
                            mRootView.fetchDataError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(List<TaskRequestEntity> entity) {
                        if (mRootView != null) {
                            //List时间排序
                            ListTimeSort(entity);
                            //获取时间Bean 按日期归类
                            Map<String, String> map = new LinkedHashMap<>();
                            // This is the same bucketing as in fetchParentList: one group per
                            // distinct non-empty startTasktime, in sorted order.
                            for (TaskRequestEntity item : entity) {
                                String temp = item.getStartTasktime();
                                if (!TextUtils.isEmpty(temp)) {
                                    map.put(temp, temp);
                                }
                            }
                            List<TaskListSectionEntity> sectionEntities = new ArrayList<>();
                            //按日期分组添加到列表
                            Set<Map.Entry<String, String>> typeSet = map.entrySet();
                            for (Map.Entry<String, String> type : typeSet) {
                                try {
                                    String year = type.getValue().substring(0, 4);
                                    String month = type.getValue().substring(5, 7);
                                    String day = type.getValue().substring(8, 10);
                                    String currenttime = year + "年" + month + "月" + day + "日";
                                    String nowyear = TimeUtils.getNowString(new SimpleDateFormat("yyyy"));
                                    if (nowyear.equals(year)) {
                                        currenttime = month + "月" + day + "日";
                                    }
                                    sectionEntities.add(new TaskListSectionEntity()
                                            .setTime(currenttime)
                                            .setHeader(true));
                                    //添加每条子Item
                                    for (TaskRequestEntity itemBean : entity) {
                                        if (TextUtils.equals(type.getKey(), map.get(itemBean.getStartTasktime()))) {
                                            sectionEntities.add(new TaskListSectionEntity()
                                                    .setTime(currenttime)
                                                    .setHeader(false)
                                                    .setItemData(itemBean));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (mRootView != null) {
                                mRootView.fetchData(sectionEntities, isFresh);
                            }
                        }
                    }
                });
    }

    /**
     * List时间排序
     */
    private static void ListTimeSort(List<TaskRequestEntity> list) {
        // Sorts in place with the newest tasktime first; null or empty lists are left untouched.
        if (list != null && !list.isEmpty()) {
            Collections.sort(list, new Comparator<TaskRequestEntity>() {
                @Override
                public int compare(TaskRequestEntity o1, TaskRequestEntity o2) {
                    String FORMAT = "yyyy-MM-dd HH:mm:ss";
                    // Empty times go after non-empty ones. Boolean.compare(true, false) is
                    // positive, so an item with an empty tasktime sorts after one with a time, and
                    // two empty items compare equal.
                    boolean empty1 = TextUtils.isEmpty(o1.getTasktime());
                    boolean empty2 = TextUtils.isEmpty(o2.getTasktime());
                    if (empty1 || empty2)
                        return Boolean.compare(empty1, empty2);
                    // Both times must parse as yyyy-MM-dd HH:mm:ss. A parse failure is logged and
                    // the pair compares equal, so such items get no defined place relative to the
                    // others.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT);
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        d1 = simpleDateFormat.parse(o1.getTasktime());
                        d2 = simpleDateFormat.parse(o2.getTasktime());
                        // The returns are inverted so that a later time sorts first: for tasks at
                        // 10:00 and 09:00 on the same day, compare gives -1 and the 10:00 task
                        // comes first.
                        if (d1.getTime() < d2.getTime()) {
                            return 1;
                        } else if (d1.getTime() > d2.getTime()) {
                            return -1;
                        } else {
                            return 0; //相等
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * 删除老师布置的任务
     */
    public void delectTeacherTask(final Context context, String id) {
        HttpManager.get("write/teacherTaskApp/meTaskDelApp")
                .params("id", id)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(final String t) {
                        // The raw reply is parsed into BaseResponseEntity, and a null result shows
                        // nothing. Otherwise the server message is shown whatever the outcome. The
                        // list is refreshed only when the user confirms the dialog and the
                        // response reports success.
                        BaseResponseEntity response = new JsonToBeanUtils<String>().jsonToBean(t, String.class);
                        if (response == null) return;
                        TipsSingleDialog.create(context).showDiaglog(response.getMessage(), new TipsSingleDialog.CallBackListener() {
                            @Override
                            public void positive() {
                                if (response.isSuccess()) {
                                    if (mRootView != null)
                                        mRootView.reFreshData();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first so the base callback handles the failure before
                        // the message is shown as a toast.
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 删除家长任务
     */
    public void delectParentTask(final Context context, String id) {
        // Same flow as delectTeacherTask, sent to the parent-task delete endpoint.
        HttpManager.get("write/guidance/delete")
                .params("id", id)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(final String t) {
                        BaseResponseEntity response = new JsonToBeanUtils<String>().jsonToBean(t, String.class);
                        if (response == null) return;
                        TipsSingleDialog.create(context).showDiaglog(response.getMessage(), new TipsSingleDialog.CallBackListener() {
                            @Override
                            public void positive() {
                                if (response.isSuccess()) {
                                    if (mRootView != null)
                                        mRootView.reFreshData();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 催交任务
     */
    public void cuijiaoTask(final Context context, String id) {
        // Unlike the deletes, this request is a POST. Confirming the reply dialog triggers
        // nothing, so the view is not refreshed after a reminder.
        HttpManager.postWithParams("write/teacherTaskApp/expeditingTaskApp")
                .params("id", id)
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(final String t) {
                        BaseResponseEntity response = new JsonToBeanUtils<String>().jsonToBean(t, String.class);
                        if (response == null) return;
                        TipsSingleDialog.create(context).showDiaglog(response.getMessage(), new TipsSingleDialog.CallBackListener() {
                            @Override
                            public void positive() {
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 获取班级下的用户信息
     */
    public void fetchClassUserData(final Context context) {
        // Without a cached teacher the method returns, and neither the dialog nor the request is
        // started.
        if (AppDataManager.getInstance().getTeacher() == null) return;
        String id = AppDataManager.getInstance().getTeacher().getId();
        HttpManager.get("read/classApp/selectByTeacherId")
                .params("teacherId", id)
                .execute(new ProgressDialogCallBack<List<ClassListEntity>>(DialogUtils
                        .getInstance().getDialog(context), true, true) {

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<ClassListEntity> response) {
                        // The class list is passed to the view as received, with no sorting or
                        // grouping.
                        if (mRootView != null) {
                            mRootView.fetchClassUserData(response);
                        }
                    }
                });
    }
}
