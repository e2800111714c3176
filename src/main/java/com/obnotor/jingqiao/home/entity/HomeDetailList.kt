/*
 * Serializable model for a subject entry that holds the courseware list. The adapter binds each
 * CoursewareListBean in that list.
 */
package com.obnotor.jingqiao.home.entity

import java.io.Serializable

class HomeDetailList : Serializable {

    var etype: Int = 0
    var sortid: Int = 0
    var ename: String?=""
    var id: String?=""
    var encode: String?=""
    /**
     * Stays null until it is set, so callers must handle a missing list.
     */
    var coursewareList: MutableList<CoursewareListBean>? = null

    class CoursewareListBean : Serializable {

       var etype: Int = 0
       var sortid: Int = 0
       var ename: String?=""
        var id: String?=""
        var encode: String?=""
        var coursewareAddres: String?=""
        var coursewareImg: String?=""
        var modularId: String=""
        var ifFree: String=""
        /**
         * Non-null, so the adapter checks only for empty text.
         */
        var grade: String=""




    }
}
