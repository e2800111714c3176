/*
 * Contract pairing the course search view, which receives result lists with a refresh flag, and
 * the model, which maps one course list to another.
 */
package com.obnotor.jq.course.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.obnotor.jq.course.mvp.entity.CourseEntitys

interface CourseSearchContract {
    interface View : IView {
        fun searchDataCallBack(list: List<CourseEntitys>, isFresh: Boolean)
    }

    interface Model : IModel {
        fun translateDataCallBack(list: List<CourseEntitys>): List<CourseEntitys>
    }
}
