/*
 * Dagger factory for ClassesModel. get builds a new instance on each call from the manager its
 * provider returns. create wraps a provider, and newInstance builds directly from a given manager.
 */
package com.obnotor.jq.teacher.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesModel_Factory implements Factory<ClassesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassesModel get() {
    // The provider is asked on every call, so each new model gets whatever manager instance the
    // provider hands out at that moment.
    return new ClassesModel(repositoryManagerProvider.get());
  }

  public static ClassesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassesModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static ClassesModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassesModel(repositoryManager);
  }
}
