/*
 * Dagger members injector for TaskTeacherFragments. On injectMembers it takes a presenter from the
 * provider and hands it to the BaseFragment injector, which sets the fragment's mPresenter.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.teacher;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskTeacherFragments_MembersInjector implements MembersInjector<TaskTeacherFragments> {
  private final Provider<TaskPrecenter> mPresenterProvider;

  public TaskTeacherFragments_MembersInjector(Provider<TaskPrecenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskTeacherFragments> create(
      Provider<TaskPrecenter> mPresenterProvider) {
    return new TaskTeacherFragments_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskTeacherFragments instance) {
    // The provider is asked again on every injection, so whether instances share a presenter
    // depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
