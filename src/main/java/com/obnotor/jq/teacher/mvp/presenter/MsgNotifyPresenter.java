/*
 * Loads the notifications a teacher has received and hands the list to the view together with the
 * refresh flag the caller passed, so the view can tell a refresh from another load.
 */
package com.obnotor.jq.teacher.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.teacher.mvp.contract.MsgNotifyContract;
import com.obnotor.jq.teacher.mvp.entity.NotifyEntity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import javax.inject.Inject;

public class MsgNotifyPresenter extends BasePresenter<MsgNotifyContract.Model, MsgNotifyContract.View> {


    @Inject
    public MsgNotifyPresenter(MsgNotifyContract.Model model, MsgNotifyContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 【消息通知】获取接收到的通知信息
     *
     * @param isFresh 是否为刷新
     */
    public void fetchTeacherData(final boolean isFresh) {
        // The teacher is read from the stored "teacherinfo" object rather than through
        // getTeacher(); when it is absent no request is made and the view gets no callback.
        LoginDataEntity.TeacherInfoBean teacherInfoBean = AppDataManager.getInstance().getObject("teacherinfo", LoginDataEntity.TeacherInfoBean.class);
        if (teacherInfoBean != null) {
            String id = teacherInfoBean.getId();
            HttpManager.get("read/messageTeacherApp/teacherMessagtList")
                    .params("teacherid", id)
                    .execute(new SimpleCallBack<List<NotifyEntity>>() {
                        @Override
                        public void onError(ApiException e) {
                            // Failures are only logged and shown as a toast; the view is not told
                            // about them.
                            e.printStackTrace();
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onSuccess(List<NotifyEntity> response) {
                            // isFresh is final so this callback can hand back the value given for
                            // this particular request.
                            if (mRootView != null)
                                mRootView.fetchData(response, isFresh);
                        }
                    });
        }
    }
}
