/*
 * Dagger component that injects CourseSearchActivity at activity scope, drawing shared bindings
 * from AppComponent and the model binding from CourseSearchModule.
 */
package com.obnotor.jq.course.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.obnotor.jq.course.di.module.CourseSearchModule
import com.obnotor.jq.course.mvp.contract.CourseSearchContract
import com.obnotor.jq.course.mvp.ui.activity.CourseSearchActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CourseSearchModule::class])
interface CourseSearchComponent {
  fun inject(activity: CourseSearchActivity)

  @Component.Builder
  interface Builder {
    // The view passed here is bound as an instance, so both view and appComponent must be set
    // before build() succeeds.
    @BindsInstance
    fun view(view: CourseSearchContract.View): Builder

    fun appComponent(appComponent: AppComponent): Builder

    fun build(): CourseSearchComponent
  }
}
