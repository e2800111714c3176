/*
 * Requests an SMS code by GET with the phone number and a numeric type, and shows a progress
 * dialog from DialogUtils while the call runs. The four named helpers only fix the type passed to
 * the first getSmsCode overload; for example, getByLogin sends 1 and getDeleteCountCode sends 5.
 * Both overloads toast the error message on failure and the parsed message on success. The second
 * overload also reports the outcome to a CallBackListener.
 */
package com.obnotor.jingqiao.commonres.model.register

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.obnotor.jingqiao.commonres.dialog.DialogUtils
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.exception.ApiException

object FetchSmsUtil {


    fun getByLogin(context: Context, phone: String) {
        getSmsCode(context, phone, 1)
    }

    fun getByRegister(context: Context, phone: String) {
        getSmsCode(context, phone, 0)
    }

    fun getAlertPw(context: Context, phone: String) {
        getSmsCode(context, phone, 2)
    }

    fun getDeleteCountCode(context: Context, phone: String) {
        getSmsCode(context, phone, 5)
    }


    /**
     * This overload notifies no caller, so the toast is the only feedback.
     */
    fun getSmsCode(context: Context, phone: String, type: Int) {
        HttpManager.get("read/AlibabaShortMessage/messageCode")
                .params("phone", phone)
                .params("type", type.toString())
                .execute(object : ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    override fun onError(e: ApiException) {
                        ToastUtils.showShort(e.message)
                    }

                    override fun onSuccess(t: String) {
                        // If the body does not parse into a response, the method returns without
                        // any toast.
                        val baseResponseEntity = JsonToBeanUtils<String>().jsonToBean(t, String::class.java) ?: return
                        ToastUtils.showShort(baseResponseEntity.message)
                    }
                })
    }


    fun getSmsCode(context: Context, phone: String, type: Int, listener: CallBackListener) {
        HttpManager.get("read/AlibabaShortMessage/messageCode")
                .params("phone", phone)
                .params("type", type.toString())
                .execute(object : ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(context), true, true) {
                    override fun onError(e: ApiException) {
                        ToastUtils.showShort(e.message)
                        listener?.error()
                    }

                    override fun onSuccess(t: String) {
                        // An unparsable body returns here before success(), so the listener gets
                        // neither success nor error.
                        val baseResponseEntity = JsonToBeanUtils<String>().jsonToBean(t, String::class.java) ?: return
                        ToastUtils.showShort(baseResponseEntity.message)
                        listener?.success()
                    }
                })
    }

    /**
     * success follows a parsed reply and error follows an ApiException. Each is called after its
     * toast.
     */
    interface CallBackListener {

        fun success()


        fun error()
    }

}
