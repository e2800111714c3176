/*
 * Builds CoursePresenter instances for Dagger: it keeps providers for the course model and the
 * course view, and each get() obtains one of each and passes them to newInstance, which calls the
 * constructor.
 */
package com.obnotor.jq.course.mvp.presenter;

import com.obnotor.jq.course.mvp.contract.CourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<CourseContract.Model> modelProvider;

  private final Provider<CourseContract.View> rootViewProvider;

  public CoursePresenter_Factory(Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CoursePresenter get() {
    // Both providers are queried on every call, so each presenter receives whatever instances they
    // currently supply.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static CoursePresenter_Factory create(
      Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider) {
    return new CoursePresenter_Factory(modelProvider, rootViewProvider);
  }

  public static CoursePresenter newInstance(CourseContract.Model model,
      CourseContract.View rootView) {
    return new CoursePresenter(model, rootView);
  }
}
