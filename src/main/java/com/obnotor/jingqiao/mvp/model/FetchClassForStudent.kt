/*
 * Builds one GET request for the classes of a student. The studentId is sent as a query parameter.
 */
package com.obnotor.jingqiao.mvp.model

import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.zhouyou.http.callback.SimpleCallBack

object FetchClassForStudent{
    fun <T> getClassData( studentId: String, listener: SimpleCallBack<T>){
        var url="read/classApp/getEclassByStudentId"
        HttpManager.get(url).params("studentId",studentId).execute(listener )
    }
}
