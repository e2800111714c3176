/*
 * Builds CourseSearchPresenter instances for Dagger: it stores providers for the search model and
 * the search view, and each get() takes one value from each and hands them to newInstance, which
 * constructs the presenter.
 */
package com.obnotor.jq.course.mvp.presenter;

import com.obnotor.jq.course.mvp.contract.CourseSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSearchPresenter_Factory implements Factory<CourseSearchPresenter> {
  private final Provider<CourseSearchContract.Model> modelProvider;

  private final Provider<CourseSearchContract.View> viewProvider;

  public CourseSearchPresenter_Factory(Provider<CourseSearchContract.Model> modelProvider,
      Provider<CourseSearchContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CourseSearchPresenter get() {
    // Nothing is cached here; each call queries both providers again and builds a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CourseSearchPresenter_Factory create(
      Provider<CourseSearchContract.Model> modelProvider,
      Provider<CourseSearchContract.View> viewProvider) {
    return new CourseSearchPresenter_Factory(modelProvider, viewProvider);
  }

  public static CourseSearchPresenter newInstance(CourseSearchContract.Model model,
      CourseSearchContract.View view) {
    return new CourseSearchPresenter(model, view);
  }
}
