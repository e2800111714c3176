/*
 * Posts a new comment on a courseware item and fetches that item's comments, reporting results to
 * the chapter view. addComment reads the login type and the stored teacher or student record to
 * fill the reviewer id and role code, then posts while a progress dialog shows; getCommentList
 * sorts the returned list newest first before handing it on. Both success callbacks check that the
 * view is still attached before using it, and errors are shown as a short toast.
 */
package com.obnotor.jq.course.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.course.mvp.contract.ChapterAtyContract;
import com.obnotor.jq.course.mvp.entity.ChapterDetailEntity;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChapterAtyPresenter extends BasePresenter<ChapterAtyContract.Model, ChapterAtyContract.View> {


    @Inject
    public ChapterAtyPresenter(ChapterAtyContract.Model model, ChapterAtyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 评论
     * @param content 内容
     */
    public void addComment(Context context, String contentId, String content) {
        // Login type 1 selects the teacher path; any other value, including an unset one, falls
        // through to the student path.
        int loginType = AppDataManager.getInstance().getLoginType();
        ///"etype": 操作类型, //1老师；2学生
        String reviewers;
        String etype;
        if (loginType == 1) {
            // Precondition: a teacher record must already be stored under this key, because getId
            // is called on the result directly.
            LoginDataEntity.TeacherInfoBean teacherInfo = AppDataManager.getInstance().getObject("teacherinfo", LoginDataEntity.TeacherInfoBean.class);
            reviewers = teacherInfo.getId();
            etype = "1";
        } else {
            // Likewise a student record must be stored under this key before a student can
            // comment.
            LoginDataEntity.StudentInfoBean studentInfo = AppDataManager.getInstance().getObject("studentinfo", LoginDataEntity.StudentInfoBean.class);
            reviewers = studentInfo.getId();
            etype = "2";
        }
        // The four form fields are the comment text, the target content id, the role code 1 or 2,
        // and the commenter's id.
        Map<String, String> params = new HashMap<>();
        params.put("comment", content);
        params.put("contentId", contentId);
        params.put("etype", etype);
        params.put("reviewers", reviewers);
        ((PostRequest) HttpManager.post("write/coursewareCommentary/add")
                .params(params))
                .execute(new ProgressDialogCallBack<Object>(DialogUtils.getInstance().getDialog(context), true, true) {
                    @Override
                    public void onSuccess(Object response) {
                        // The view may have been detached by the time the response arrives, so it
                        // is notified only while still attached.
                        if (null != mRootView) {
                            mRootView.addCommentCallBack(true);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Calling the parent first lets the progress-dialog callback run its own
                        // error handling before the toast is shown.
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 获评论列表
     */
    public void getCommentList(String chapterId) {
        ((GetRequest) HttpManager.get("read/coursewareCommentary/list")
                .params("contentId", chapterId))
                .execute(new SimpleCallBack<List<ChapterDetailEntity>>() {

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<ChapterDetailEntity> data) {
                        if (null != mRootView) {
                            // 由晚到早排序
                            data.sort((o1, o2) -> {
                                try {
                                    // Comparing o2 against o1 reverses the natural order of
                                    // createTime, so the latest comment comes first.
                                    return (o2.getCreateTime().compareTo(o1.getCreateTime()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // If the comparison throws, such as on a missing createTime, the
                                // pair counts as equal and sorting carries on instead of failing.
                                return 0;
                            });
                            mRootView.fetchComment(data);
                        }
                    }
                });
    }

}
