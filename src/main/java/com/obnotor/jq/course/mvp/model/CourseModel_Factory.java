/*
 * Builds CourseModel instances for Dagger: get() asks the stored provider for a repository manager
 * and passes it to newInstance, which calls the constructor.
 */
package com.obnotor.jq.course.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModel_Factory implements Factory<CourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static so callers can build a model from an existing manager without creating a factory first.
   */
  public static CourseModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseModel(repositoryManager);
  }
}
