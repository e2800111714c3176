/*
 * Builds GET requests for the subject list and for the courseware of one subject. The caller's
 * SimpleCallBack receives each result.
 */
package com.obnotor.jingqiao.home.model

import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.zhouyou.http.callback.SimpleCallBack

class FetchHomeDataModel {
    companion object {
        /**
         * Each call returns a new instance, and the model holds no state.
         */
        fun create():FetchHomeDataModel{
            return FetchHomeDataModel()
        }

    }

    fun <T> getSubjectData(listener: SimpleCallBack<T>){
        var url="read/courseCenterApp/getSubjectList"
        HttpManager.get(url).execute(listener )
    }

    fun <T> getListData(subjectId: String,listener: SimpleCallBack<T>){
        var url="read/courseCenterApp/getCoursewareListBySubjectId"
        // The subjectId is sent as a query parameter.
        HttpManager.get(url).params("subjectId",subjectId).execute(listener )
    }
}
