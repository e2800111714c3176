/*
 * Supplies AssignmentModel instances. get reads the repository manager from its provider and
 * builds a new model on every call through newInstance. create only wraps the provider and does
 * not resolve it.
 */
package com.obnotor.jingqiao.module.task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignmentModel_Factory implements Factory<AssignmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AssignmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AssignmentModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AssignmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AssignmentModel_Factory(repositoryManagerProvider);
  }

  public static AssignmentModel newInstance(IRepositoryManager repositoryManager) {
    return new AssignmentModel(repositoryManager);
  }
}
