/*
 * Sends a profile update as a JSON POST while a progress dialog built from the given Context is
 * shown. The outcome is reported through AlterListener. Only the non-null fields of
 * AlterUserInfoEntity are added to the body, so callers can change one field without sending the
 * others. The stored login type is always included. The listener gets true or false with the
 * parsed message.
 */
package com.obnotor.jingqiao.mvp.model

import android.content.Context
import com.obnotor.jingqiao.commonres.dialog.DialogUtils
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager
import com.obnotor.jingqiao.mvp.model.entity.AlterUserInfoEntity
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject

object AlterUserInfoUtil {
    fun alterInfo(context: Context, info: AlterUserInfoEntity, listener: AlterListener) {
        val jObject = JSONObject()
        if (info.name != null) {
            jObject.put("name", info.name)
        }
        if (info.headPortrait != null) {
            jObject.put("headPortrait", info.headPortrait)
        }
        if (info.sex != null) {
            jObject.put("sex", info.sex)
        }
        if (info.grade != null) {
            jObject.put("grade", info.grade)
        }
        // Sent on every request, whichever fields are set.
        jObject.put("type", AppDataManager.getInstance().loginType)
        val updateUserInfoUrl = "write/loginApp/updateLogin"
        val request = HttpManager.post(updateUserInfoUrl).upJson(jObject.toString())
        request.execute(object : ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
            override fun onSuccess(t: String) {

                // If the body parses to null, the method returns early and the listener is not
                // called at all.
                val result = JsonToBeanUtils<String>().jsonToBean(t, String::class.java) ?: return
                if (result.isSuccess) {
                    listener.callBack(true, result.message)
                } else {
                    listener.callBack(false, result.message)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // The listener gets false and an empty message here. The error text stays inside
                // the ApiException passed to super.
                listener.callBack(false, "")
            }
        })
    }


    interface AlterListener {
        fun callBack(isOk: Boolean, msg: String)
    }
}
