/*
 * Builds ChapterAtyModel instances for Dagger: get() pulls a repository manager from the stored
 * provider and passes it to newInstance, which calls the model's constructor directly.
 */
package com.obnotor.jq.course.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterAtyModel_Factory implements Factory<ChapterAtyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChapterAtyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChapterAtyModel get() {
    // The factory itself caches nothing, so each call builds a new model from a freshly provided
    // manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChapterAtyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChapterAtyModel_Factory(repositoryManagerProvider);
  }

  public static ChapterAtyModel newInstance(IRepositoryManager repositoryManager) {
    return new ChapterAtyModel(repositoryManager);
  }
}
