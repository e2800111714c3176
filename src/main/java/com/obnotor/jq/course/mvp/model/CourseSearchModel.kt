/*
 * Activity-scoped model for course search that hands list conversion to TranslateCourseUtil.
 */
package com.obnotor.jq.course.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.obnotor.jq.course.mvp.contract.CourseSearchContract
import com.obnotor.jq.course.mvp.entity.CourseEntitys
import javax.inject.Inject

@ActivityScope
class CourseSearchModel @Inject constructor(report: IRepositoryManager) :
    BaseModel(report), CourseSearchContract.Model {

  override fun translateDataCallBack(list: List<CourseEntitys>): List<CourseEntitys> {
    // toMutableList gives the utility a new mutable list, so the caller's list object is not the
    // one passed on.
    return TranslateCourseUtil.create().translateDataCallBack(list.toMutableList())
  }

}
