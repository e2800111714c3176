/*
 * Asks the server for the teacher qualification certificate check and hands the parsed CheckEntity
 * to the caller's callback.
 */
package com.obnotor.jingqiao.commonres.users

import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.callback.SimpleCallBack

object TeacherQualificationCheck {

    class CheckEntity {
        var flag = 0
        var certificateImg = ""
    }

    /**
     * Sends the same request as the overload below, but takes a plain SimpleCallBack.
     */
    fun check(listener: SimpleCallBack<CheckEntity>) {
        HttpManager.get("read/teacherQualificationCertificate/check").execute(listener)
    }

    /**
     * 检查教师资格
     */
    fun check(checkStatus: ProgressDialogCallBack<CheckEntity>) {
        HttpManager.get("read/teacherQualificationCertificate/check").execute(checkStatus)
    }
}
