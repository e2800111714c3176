/*
 * Asks the server whether a user may view one or more courses and reports the answer through
 * CallbackListener. All four methods build the same JSON body, a courseIds array plus a userId,
 * and post it to the same query path; the WithDialog variants show a progress dialog from
 * DialogUtils while the request runs, the others use a plain callback. Single-course checks report
 * the visibility of the matching entry, while array checks report true if any returned entry is
 * visible. An empty response and a request error both go to error().
 */
package com.obnotor.jq.course.mvp.model

import android.content.Context
import android.text.TextUtils
import com.obnotor.jingqiao.commonres.dialog.DialogUtils
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jq.course.mvp.entity.CheckCourseEntity
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONArray
import org.json.JSONObject

object CheckCourseUtil {
    /**
     * Receives the outcome: success carries the visibility flag, error carries a message that may
     * be null when it comes from ApiException.
     */
    interface CallbackListener{
        fun success(isCanView: Boolean)
        fun error(msg: String?)
    }

    /**
     * Shows a progress dialog built from context during the request. Only entries whose courseId
     * equals the requested one trigger success, so a non-empty reply without a match calls neither
     * callback, and duplicate matches call success once each.
     */
    fun checkStatusWithDialog(context: Context, courseId: String, userId : String, listener: CallbackListener){
        try {
            val jsonObj = JSONObject()
            val courseIds = JSONArray()
            courseIds.put(courseId)
            jsonObj.put("courseIds", courseIds)
            jsonObj.put("userId", userId)
            HttpManager.post("read/softwareSuiter/queryIfBuy")
                    .upJson(jsonObj.toString())
                    .execute(object : ProgressDialogCallBack<List<CheckCourseEntity>>(DialogUtils.getInstance().getDialog(context), true, true) {
                        override fun onSuccess(list: List<CheckCourseEntity>) {
                            if (list.isNotEmpty()) {
                                for (entity in list) {
                                    // TextUtils.equals compares string contents and treats two
                                    // nulls as equal.
                                    if (TextUtils.equals(courseId, entity.courseId)) {
                                        listener?.success(entity.visibility)
                                    }
                                }
                            } else {
                                // An empty reply is treated as a failure, not as "not visible".
                                listener?.error("查询数据错误")
                            }
                        }

                        override fun onError(e: ApiException) {
                            listener?.error(e.message)
                        }
                    })
        } catch (e: Exception) {
            // Errors thrown while building the JSON or starting the request are only printed; the
            // listener is not notified.
            e.printStackTrace()
        }

    }

    /**
     * Array form for many course ids; the whole reply is reduced to one flag. Example: entries [A
     * visible=false, B visible=true] give success(true); all false gives success(false).
     */
    fun checkArrayStatusWithDialog(context: Context, courseId: List<String>, userId : String, listener: CallbackListener){
        try {
            val jsonObj = JSONObject()
            val courseIds = JSONArray()
            courseId.forEach {
                courseIds.put(it)
            }
            jsonObj.put("courseIds", courseIds)
            jsonObj.put("userId", userId)
            HttpManager.post("read/softwareSuiter/queryIfBuy")
                    .upJson(jsonObj.toString())
                    .execute(object : ProgressDialogCallBack<List<CheckCourseEntity>>(DialogUtils.getInstance().getDialog(context), true, true) {
                        override fun onSuccess(list: List<CheckCourseEntity>) {
                            if (list.isNotEmpty()) {
                                // Becomes true once any entry is visible; the loop never resets
                                // it, so entry order does not change the result.
                                var isCanView = false
                                for (entity in list) {
                                    if (entity.visibility) {
                                        isCanView = true
                                    }
                                }
                                listener?.success(isCanView)
                            } else {
                                listener?.error("查询数据错误")
                            }
                        }

                        override fun onError(e: ApiException) {
                            listener?.error(e.message)
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same single-course check as checkStatusWithDialog but with no dialog, so no Context is
     * needed. Example: asking for course A when the reply holds [A false, B true] calls
     * success(false) once.
     */
    fun checkStatus(courseId: String, userId : String, listener: CallbackListener){
        try {
            val jsonObj = JSONObject()
            val courseIds = JSONArray()
            courseIds.put(courseId)
            jsonObj.put("courseIds", courseIds)
            jsonObj.put("userId", userId)
            HttpManager.post("read/softwareSuiter/queryIfBuy")
                    .upJson(jsonObj.toString())
                    .execute(object : SimpleCallBack<List<CheckCourseEntity>>() {
                        override fun onSuccess(list: List<CheckCourseEntity>) {
                            if (list.isNotEmpty()) {
                                for (entity in list) {
                                    if (TextUtils.equals(courseId, entity.courseId)) {
                                        listener?.success(entity.visibility)
                                    }
                                }
                            } else {
                                listener?.error("查询数据错误")
                            }
                        }

                        override fun onError(e: ApiException) {
                            listener?.error(e.message)
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same any-visible reduction as checkArrayStatusWithDialog, using a plain callback with no
     * progress dialog.
     */
    fun checkArrayStatus(context: Context, courseId: List<String>, userId : String, listener: CallbackListener){
        try {
            val jsonObj = JSONObject()
            val courseIds = JSONArray()
            courseId.forEach {
                courseIds.put(it)
            }
            jsonObj.put("courseIds", courseIds)
            jsonObj.put("userId", userId)
            HttpManager.post("read/softwareSuiter/queryIfBuy")
                    .upJson(jsonObj.toString())
                    .execute(object : SimpleCallBack<List<CheckCourseEntity>>() {
                        override fun onSuccess(list: List<CheckCourseEntity>) {
                            if (list.isNotEmpty()) {
                                var isCanView = false
                                for (entity in list) {
                                    if (entity.visibility) {
                                        isCanView = true
                                    }
                                }
                                listener?.success(isCanView)
                            } else {
                                listener?.error("查询数据错误")
                            }
                        }

                        override fun onError(e: ApiException) {
                            listener?.error(e.message)
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
