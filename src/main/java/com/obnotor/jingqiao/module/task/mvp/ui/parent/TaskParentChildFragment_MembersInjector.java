/*
 * Dagger members injector for TaskParentChildFragment. injectMembers takes a presenter from the
 * stored provider and passes it to the base fragment's presenter injection, which is how
 * mPresenter becomes non-null.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.parent;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskParentChildFragment_MembersInjector implements MembersInjector<TaskParentChildFragment> {
  private final Provider<TaskPrecenter> mPresenterProvider;

  public TaskParentChildFragment_MembersInjector(Provider<TaskPrecenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskParentChildFragment> create(
      Provider<TaskPrecenter> mPresenterProvider) {
    return new TaskParentChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskParentChildFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
