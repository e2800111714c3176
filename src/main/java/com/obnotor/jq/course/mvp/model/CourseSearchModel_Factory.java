/*
 * Builds CourseSearchModel instances for Dagger: get() takes a repository manager from
 * reportProvider and passes it to newInstance, which invokes the model's constructor.
 */
package com.obnotor.jq.course.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSearchModel_Factory implements Factory<CourseSearchModel> {
  private final Provider<IRepositoryManager> reportProvider;

  public CourseSearchModel_Factory(Provider<IRepositoryManager> reportProvider) {
    this.reportProvider = reportProvider;
  }

  @Override
  public CourseSearchModel get() {
    // Nothing is cached here, so each call constructs a new model.
    return newInstance(reportProvider.get());
  }

  public static CourseSearchModel_Factory create(Provider<IRepositoryManager> reportProvider) {
    return new CourseSearchModel_Factory(reportProvider);
  }

  public static CourseSearchModel newInstance(IRepositoryManager report) {
    return new CourseSearchModel(report);
  }
}
