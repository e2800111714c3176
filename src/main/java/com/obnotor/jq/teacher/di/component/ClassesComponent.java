/*
 * Declares the activity-scoped Dagger graph for ClassManagerActivity, built on AppComponent and
 * ClassesModule. Its builder needs the ClassesContract.View, bound as an instance, and the
 * AppComponent before build; inject then fills the activity's dependencies.
 */
package com.obnotor.jq.teacher.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obnotor.jq.teacher.di.module.ClassesModule;
import com.obnotor.jq.teacher.mvp.contract.ClassesContract;
import com.obnotor.jq.teacher.mvp.ui.activity.ClassManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassesModule.class)
public interface ClassesComponent {
  void inject(ClassManagerActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(ClassesContract.View view);
    Builder appComponent(AppComponent appComponent);
    ClassesComponent build();
  }
}
