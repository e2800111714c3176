/*
 * Screen where a logged-in teacher or parent names a task, picks a start and end date, and assigns
 * the module nodes passed in from the previous screen, either to a class and its groups or to one
 * child. initView injects the router extras before the layout is built, and initData picks which
 * target row is visible by login type and then wires the listeners. The date pickers and the group
 * selector store their picks in fields that the assign methods read later. Those methods validate
 * the form, turn each module item into a TaskBean, post the JSON body, and close the screen once
 * the user confirms the server's success message.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.pickviews.PickerView;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jingqiao.module.task.databinding.AtyAssignmentBinding;
import com.obnotor.jingqiao.module.task.mvp.entity.AssignmentByParentEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.AssignmentByTeacherEntity;
import com.obnotor.jingqiao.module.task.mvp.entity.AssignmentSelectModulesData;
import com.obnotor.jingqiao.module.task.mvp.ui.views.SelectGroupView;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class AssignmentReleaseActivity extends BaseActivity {

    private AtyAssignmentBinding binding;
    /**
     * Injected from the launch Intent and sent as the single entry of the parent request's student
     * id list.
     */
    public String studentId;
    public String studentName;
    /**
     * Module nodes chosen before this screen. The router fills it by injection, and the assign
     * methods fall back to reading the same extra as a Serializable when injection left it null.
     */
    public List<AssignmentSelectModulesData> moduledatas;
    /**
     * Extra key shared by the router injection and the Serializable fallback.
     */
    public final static String KEY_MODULE_DATA = "moduledatas";

    /**
     * Class picked in the group selector; it stays empty until a pick is made, and while it is
     * empty the teacher assignment is blocked.
     */
    private String classId = "";
    /**
     * Picked dates kept for checking start against end; an empty value means that side is not
     * picked yet, and the check is skipped.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Group ids from the selector; this same list is passed back to the selector as the current
     * selection.
     */
    private List<String> mSelectGroupId = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        // Injection must run first, because initData reads studentName and the assign methods read
        // moduledatas.
        ARouter.getInstance().inject(this);
        binding = AtyAssignmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // login type 1 assigns to a class, otherwise to the selected child
        if (AppDataManager.getInstance().getLoginType() == 1) {
            binding.llClass.setVisibility(View.VISIBLE);
            binding.llSelectChildren.setVisibility(View.GONE);
        } else {
            binding.llClass.setVisibility(View.GONE);
            binding.llSelectChildren.setVisibility(View.VISIBLE);
            binding.tvSelectChildren.setText(studentName);
        }
        initClick();
    }

    /**
     * Registers every click handler. The date and group callbacks only update fields and labels,
     * and the assign button reads them when it is pressed.
     */
    private void initClick() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {
            }
        });
        binding.llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerView.builder()
                        .setContext(v.getContext())
                        .setTitle(getString(R.string.tv_start_time))
                        .buildByDate()
                        .showPickView(new PickerView.DateTimeListener() {
                            @Override
                            public void data(String date, List<String> list) {
                                // Both dates are parsed to milliseconds by TimeUtils with its
                                // default pattern. Only a start strictly later than the end is
                                // refused, so equal start and end are accepted.
                                if (!TextUtils.isEmpty(mEndTime) && TimeUtils.string2Millis(date) > TimeUtils.string2Millis(mEndTime)) {
                                    showTips("开始时间不可以大于结束时间");
                                    // On refusal, the earlier start and its label stay unchanged.
                                    return;
                                }
                                mStartTime = date;
                                binding.tvTaskStartTime.setText(date);
                            }
                        });
            }
        });

        binding.llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PickerView.builder()
                        .setContext(v.getContext())
                        .setTitle(getString(R.string.tv_end_time))
                        .buildByDate()
                        .showPickView(new PickerView.DateTimeListener() {
                            @Override
                            public void data(String date, List<String> list) {
                                // Mirrors the start check: an end strictly earlier than the start
                                // is refused, and an equal one is accepted.
                                if (!TextUtils.isEmpty(mStartTime) && TimeUtils.string2Millis(date) < TimeUtils.string2Millis(mStartTime)) {
                                    showTips("结束时间不能少于开始时间");
                                    return;
                                }
                                mEndTime = date;
                                binding.tvTaskEndTime.setText(date);
                            }
                        });
            }
        });

        binding.llClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current classId and group ids are passed in so the selector can show the
                // existing choice.
                SelectGroupView.GetInstance.create(v.getContext()).showView("选择班级分组", classId, mSelectGroupId, new SelectGroupView.SingleSelectListener() {
                    @Override
                    public void callBack(String eclassId, List<String> groupIds, String operatorName, List<String> groupName) {
                        classId = eclassId;
                        // The list is cleared and refilled in place, so the object handed to the
                        // selector on later clicks holds the new ids.
                        mSelectGroupId.clear();
                        mSelectGroupId.addAll(groupIds);
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < groupName.size(); i++) {
                            builder.append(groupName.get(i));
                            // Puts commas between names but not after the last one, e.g. names A,
                            // B, C give "A,B,C", and a single name gets no comma.
                            if (groupName.size() > 1 && i < groupName.size() - 1) {
                                builder.append(",");
                            }
                        }
                        // The label is operatorName alone when no group name came back; otherwise
                        // it is operatorName, a dash, then the joined names, e.g. "X-A,B".
                        String clsssName = operatorName + (TextUtils.isEmpty(builder.toString()) ? "" : "-" + builder.toString());
                        binding.tvTaskClass.setText(clsssName);

                    }
                });
            }
        });

        binding.btnAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login type 1 takes the teacher path and 3 the parent path; for any other value
                // the button does nothing.
                if (AppDataManager.getInstance().getLoginType() == 1) {
                    assignByTeacher();
                } else if (AppDataManager.getInstance().getLoginType() == 3) {
                    assignByParent();
                }
            }
        });
    }

    /**
     * Checks teacher login, task name, start, end and class in that order, and stops at the first
     * failure with a toast. It then builds the request from the form, the chosen class and groups,
     * and one TaskBean per module item, and posts it.
     */
    private void assignByTeacher() {
        if (AppDataManager.getInstance().getTeacher() == null) {
            ToastUtils.showShort("请先登录教师账号");
            return;
        }
        String userId = AppDataManager.getInstance().getTeacher().getId();
        String taskName = binding.edTaskName.getText().toString();
        // Dates are read back from the labels, which the pickers set only after their checks pass.
        String startTime = binding.tvTaskStartTime.getText().toString();
        String endTime = binding.tvTaskEndTime.getText().toString();
        if (TextUtils.isEmpty(taskName)) {
            ToastUtils.showShort("请填写任务名");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(classId)){
            ToastUtils.showShort("请选择班级");
            return;
        }
        AssignmentByTeacherEntity entity = new AssignmentByTeacherEntity();
        entity.setTaskName(taskName);
        entity.setArrangementTime(startTime);
        // The start is sent as the arrangement time and the end as the release time date.
        entity.setReleaseTimeDate(endTime);
        entity.setArranger(userId);
        entity.setMessage(binding.edMessage.getText().toString());
        entity.setEclass(classId);
        entity.setGroupIdList(mSelectGroupId);

        List<AssignmentByTeacherEntity.TaskBean> taskBeans = new ArrayList<>();
        if (moduledatas == null) {
            // Fallback for when router injection did not set the list.
            moduledatas = (List<AssignmentSelectModulesData>) getIntent().getSerializableExtra(KEY_MODULE_DATA);
        }
        // The subject of the whole assignment is taken from the first module item, so the list
        // needs at least one entry here.
        entity.setSubject(moduledatas.get(0).getSubjectId());
        for (AssignmentSelectModulesData data : moduledatas) {
            AssignmentByTeacherEntity.TaskBean task = new AssignmentByTeacherEntity.TaskBean()
                    .setId(data.getNodeId())
                    .setEtype(data.getNodeType())
                    .setName(data.getNodeName())
                    .setChapterId(data.getmChapterId())
                    .setSubjectId(data.getSubjectId());
            taskBeans.add(task);
        }
        entity.setTaskList(taskBeans);
        // fastjson serializes the entity through its getters to form the JSON body.
        String param = JSON.toJSONString(entity);
        ((PostRequest) HttpManager.post("write/assignWorkApp/add")
                .upJson(param))
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String result) {
                        // The body is parsed into a wrapper with a String payload; a null wrapper
                        // ends the callback with no feedback.
                        BaseResponseEntity baseResponseEntity = new JsonToBeanUtils<String>().jsonToBean(result, String.class);
                        if (baseResponseEntity == null) return;
                        if (baseResponseEntity.isSuccess()) {
                            // On success the server's message is shown, and the screen closes only
                            // when the user confirms it.
                            TipsSingleDialog.create(AssignmentReleaseActivity.this).showDiaglog(baseResponseEntity.getMessage(), new TipsSingleDialog.CallBackListener() {
                                @Override
                                public void positive() {
                                    finish();
                                }
                            });
                        } else {
                            // On a failed response the server's message is shown as a toast and
                            // the form stays open for another try.
                            ToastUtils.showShort(baseResponseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs before the exception message is shown as a
                        // toast.
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Same flow as assignByTeacher, with three differences: it needs a parent login, it has no
     * class check, and it targets the one studentId from the Intent instead of a class and groups.
     * It posts to the guidance endpoint.
     */
    private void assignByParent() {
        if (AppDataManager.getInstance().getParent() == null) {
            ToastUtils.showShort("请先登录");
            return;
        }
        String userId = AppDataManager.getInstance().getParent().getId();
        String taskName = binding.edTaskName.getText().toString();
        String startTime = binding.tvTaskStartTime.getText().toString();
        String endTime = binding.tvTaskEndTime.getText().toString();
        if (TextUtils.isEmpty(taskName)) {
            ToastUtils.showShort("请填写任务名");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }
        AssignmentByParentEntity entity = new AssignmentByParentEntity();
        entity.setTaskName(taskName);
        entity.setArrangementTime(startTime);
        entity.setReleaseTimeDate(endTime);
        entity.setArranger(userId);
        entity.setMessage(binding.edMessage.getText().toString());
        List<String> studentIdList = new ArrayList<>();
        // A one-element list holding the studentId injected from the Intent.
        studentIdList.add(studentId);
        entity.setStudentIdList(studentIdList);

        List<AssignmentByParentEntity.TaskBean> taskBeans = new ArrayList<>();
        if (moduledatas == null) {
            moduledatas = (List<AssignmentSelectModulesData>) getIntent().getSerializableExtra(KEY_MODULE_DATA);
        }
        // As on the teacher path, the subject comes from the first module item, so the list must
        // not be empty.
        entity.setSubject(moduledatas.get(0).getSubjectId());
        for (AssignmentSelectModulesData data : moduledatas) {
            AssignmentByParentEntity.TaskBean task = new AssignmentByParentEntity.TaskBean()
                    .setId(data.getNodeId())
                    .setEtype(data.getNodeType())
                    .setName(data.getNodeName())
                    .setChapterId(data.getmChapterId())
                    .setSubjectId(data.getSubjectId());
            taskBeans.add(task);
        }
        entity.setTaskList(taskBeans);
        String param = JSON.toJSONString(entity);
        ((PostRequest) HttpManager.post("write/guidance/add")
                .upJson(param))
                .execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(this), true, true) {
                    @Override
                    public void onSuccess(String result) {
                        // The response is handled the same way as on the teacher path.
                        BaseResponseEntity baseResponseEntity = new JsonToBeanUtils<String>().jsonToBean(result, String.class);
                        if (baseResponseEntity == null) return;
                        if (baseResponseEntity.isSuccess()) {
                            TipsSingleDialog.create(AssignmentReleaseActivity.this).showDiaglog(baseResponseEntity.getMessage(), new TipsSingleDialog.CallBackListener() {
                                @Override
                                public void positive() {
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.showShort(baseResponseEntity.getMessage());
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
     * Shows a message in a single-button dialog whose confirm does nothing, so the screen stays
     * open; the date pickers use it for refused picks.
     */
    private void showTips(String message) {
        TipsSingleDialog.create(this).showDiaglog(message, new TipsSingleDialog.CallBackListener() {
            @Override
            public void positive() {
            }
        });
    }

    /**
     * Left empty, so no dependency component is set up for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

}
