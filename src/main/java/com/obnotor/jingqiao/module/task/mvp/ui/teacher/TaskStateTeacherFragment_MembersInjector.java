/*
 * Dagger members injector for TaskStateTeacherFragment. It holds a presenter provider, and for
 * each fragment passed to injectMembers it sets that fragment's mPresenter through the base
 * fragment's injector.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.teacher;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskStateTeacherFragment_MembersInjector implements MembersInjector<TaskStateTeacherFragment> {
  private final Provider<TaskPrecenter> mPresenterProvider;

  public TaskStateTeacherFragment_MembersInjector(Provider<TaskPrecenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskStateTeacherFragment> create(
      Provider<TaskPrecenter> mPresenterProvider) {
    return new TaskStateTeacherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskStateTeacherFragment instance) {
    // Calls get() on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
