/*
 * Loads the logged-in parent's message list over HTTP and passes it to the view. fetchData reads
 * the parent from AppDataManager and sends a GET with that parent's id. On success it forwards the
 * raw list, together with the caller's isFresh flag, to PSysMsgContract.View.fetchData.
 */
package com.obnotor.jq.parent.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager
import com.obnotor.jq.parent.mvp.contract.PSysMsgContract
import com.obnotor.jq.parent.mvp.entity.PSysMsgEntity
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.request.GetRequest

import javax.inject.Inject

/** 
 * 家长端消息列表的 Presenter
 *
 * PSysMsgModel 和 PSysMsgFragment 由 Dagger 作为参数传入
 */
@FragmentScope
class PSysMsgPresenter @Inject constructor(iModel: PSysMsgContract.Model, iView: PSysMsgContract.View) : BasePresenter<PSysMsgContract.Model, PSysMsgContract.View>(iModel, iView) {

    fun fetchData(isFresh: Boolean) {
        val dm = AppDataManager.getInstance()
        val parent = dm.parent
        // With no stored parent no request is sent, so the view is never called back.
        if (parent != null) {
            val request = HttpManager.get("read/reportParent/messageListForParent ") as GetRequest
            request.params("parentid", parent.id)
                .execute(object : SimpleCallBack<List<PSysMsgEntity?>?>() {
                    // Failures only print the stack trace, so the view keeps whatever it was
                    // already showing.
                    override fun onError(e: ApiException) {
                        e.printStackTrace()
                    }

                    override fun onSuccess(t: List<PSysMsgEntity?>?) {
                        if (null != mRootView) {
                            mRootView!!.fetchData(t, isFresh)
                        }
                    }
                })
        }
    }
}
