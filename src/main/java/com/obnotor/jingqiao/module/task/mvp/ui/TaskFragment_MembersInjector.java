/*
 * Injects a TaskFragment's presenter by taking a value from the provider on each injectMembers
 * call and passing it to the base fragment's presenter setter. create is a static factory
 * equivalent to the constructor.
 */
package com.obnotor.jingqiao.module.task.mvp.ui;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPrecenter> mPresenterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPrecenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<TaskPrecenter> mPresenterProvider) {
    return new TaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
