/*
 * Dagger module that supplies CourseSearchModel wherever CourseSearchContract.Model is requested.
 */
package com.obnotor.jq.course.di.module

import com.obnotor.jq.course.mvp.contract.CourseSearchContract
import com.obnotor.jq.course.mvp.model.CourseSearchModel
import dagger.Binds
import dagger.Module

@Module
abstract class CourseSearchModule {

  @Binds
  abstract fun bindCourseSearchModel(model: CourseSearchModel): CourseSearchContract.Model

}
