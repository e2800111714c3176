/*
 * Gives `CourseFragments` its presenter. The injector holds a `CoursePresenter` provider, and on
 * `injectMembers` it takes one instance from the provider and stores it in the fragment's
 * `mPresenter` through the base fragment's injector.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jq.course.mvp.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CourseFragments_MembersInjector implements MembersInjector<CourseFragments> {
  private final Provider<CoursePresenter> mPresenterProvider;

  public CourseFragments_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseFragments> create(
      Provider<CoursePresenter> mPresenterProvider) {
    return new CourseFragments_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseFragments instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
