/*
 * Supplies a CourseSearchActivity with its presenter through the shared base-activity injection
 * helper.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obnotor.jq.course.mvp.presenter.CourseSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSearchActivity_MembersInjector implements MembersInjector<CourseSearchActivity> {
  private final Provider<CourseSearchPresenter> mPresenterProvider;

  public CourseSearchActivity_MembersInjector(
      Provider<CourseSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseSearchActivity> create(
      Provider<CourseSearchPresenter> mPresenterProvider) {
    return new CourseSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseSearchActivity instance) {
    // A presenter is fetched from the provider on each injection, and whether it is a new one
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
