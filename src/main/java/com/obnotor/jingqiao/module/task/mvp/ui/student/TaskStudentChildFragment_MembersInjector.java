/*
 * Supplies a TaskStudentChildFragment with its presenter. injectMembers takes a TaskPrecenter from
 * the provider and stores it through BaseFragment_MembersInjector, which is what makes mPresenter
 * non-null in the fragment.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.student;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskStudentChildFragment_MembersInjector
    implements MembersInjector<TaskStudentChildFragment> {
  private final Provider<TaskPrecenter> mPresenterProvider;

  public TaskStudentChildFragment_MembersInjector(Provider<TaskPrecenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskStudentChildFragment> create(
      Provider<TaskPrecenter> mPresenterProvider) {
    return new TaskStudentChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskStudentChildFragment instance) {
    // get() is called again on every injectMembers call, so whether instances are shared depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
