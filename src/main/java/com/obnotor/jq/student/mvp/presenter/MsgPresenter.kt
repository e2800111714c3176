/*
 * Fetches the student's notification list for the notice channel and passes it to
 * MsgContract.View. fetchStudentData reads the student record saved under the key studentinfo and
 * sends a GET with its id. On success it forwards the list, with the isFresh flag unchanged, to
 * the view.
 */
package com.obnotor.jq.student.mvp.presenter

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager
import com.obnotor.jq.student.mvp.contract.MsgContract
import com.obnotor.jq.student.mvp.entity.NotifyEntity
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.request.GetRequest

import javax.inject.Inject

/** 
 * 通知频道页面
 */
@FragmentScope
class MsgPresenter @Inject constructor(iModel: MsgContract.Model, iView: MsgContract.View) : BasePresenter<MsgContract.Model, MsgContract.View>(iModel, iView) {

    fun fetchStudentData(isFresh: Boolean) {
        val dm = AppDataManager.getInstance()
        val info = dm.getObject("studentinfo", LoginDataEntity.StudentInfoBean::class.java)
        // If no student record is stored, nothing is requested and the view gets no callback.
        if (info != null) {
            val request = HttpManager.get("read/studentMessage/studentMessagtList") as GetRequest
            request.params("studentid", info.id)
                .execute(object : SimpleCallBack<List<NotifyEntity?>?>() {
                    // The exception is nullable here, so printing is guarded, and the toast shows
                    // e?.message, which is null when e is null.
                    override fun onError(e: ApiException?) {
                        if (e != null) {
                            e.printStackTrace()
                        }
                        ToastUtils.showShort(e?.message)
                    }

                    override fun onSuccess(t: List<NotifyEntity?>?) {
                        if (null != mRootView) {
                            mRootView!!.fetchData(t, isFresh)
                        }
                    }
                })
        }
    }
}
