/*
 * Dagger module binding CourseModel as the object injected for each CourseContract.Model
 * dependency.
 */
package com.obnotor.jq.course.di.module;

import com.obnotor.jq.course.mvp.contract.CourseContract;
import com.obnotor.jq.course.mvp.model.CourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseModule {

    @Binds
    abstract CourseContract.Model bindCourseModel(CourseModel model);
}
