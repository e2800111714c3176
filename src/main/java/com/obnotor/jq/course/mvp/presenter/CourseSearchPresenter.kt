/*
 * Sends the typed keyword to the course search endpoint and shows a progress dialog while the
 * request runs. The returned list is converted by the model's translateDataCallBack, then handed
 * to the view together with the refresh flag from the caller. Errors go only to the callback's
 * default handling.
 */
package com.obnotor.jq.course.mvp.presenter

import android.content.Context
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.obnotor.jingqiao.commonres.dialog.DialogUtils
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jq.course.mvp.contract.CourseSearchContract
import com.obnotor.jq.course.mvp.entity.CourseEntitys
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.exception.ApiException
import javax.inject.Inject

@ActivityScope
class CourseSearchPresenter @Inject constructor(
    model: CourseSearchContract.Model,
    view: CourseSearchContract.View
) :
    BasePresenter<CourseSearchContract.Model, CourseSearchContract.View>(model, view) {

    /**
     * 查询课程
     */
    fun searchCourseData(context: Context, text: String, isrefresh: Boolean) {

        // The keyword is sent as the "name" query parameter, and the dialog is built from the
        // given context.
        HttpManager.get("read/courseCenterApp/courseSearch")
            .params("name", text)
            .execute(object : ProgressDialogCallBack<List<CourseEntitys>>(
                DialogUtils.getInstance().getDialog(context), true, true
            ) {

                override fun onSuccess(list: List<CourseEntitys>) {
                    // The view can be null by the time the response arrives; in that case the
                    // result is dropped.
                    if (mRootView != null) {
                        mRootView.searchDataCallBack(
                            mModel.translateDataCallBack(list),
                            isrefresh
                        )
                    }
                }

                // Only the parent handling runs here, so a failed search never reaches the view's
                // callback.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

}
