/*
 * Callback pair for delivering a fetched course list or an error message.
 */
package com.obnotor.jq.course.mvp.model

import com.obnotor.jq.course.mvp.entity.CourseEntitys

interface FetchCourseListener {
    fun callBack(dataList: List<@JvmSuppressWildcards CourseEntitys>)
    fun error(msg: String)
}
