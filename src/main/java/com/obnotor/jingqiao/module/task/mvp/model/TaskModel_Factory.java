/*
 * Supplies TaskModel instances. get resolves the repository manager from its provider and
 * constructs a new model on every call through newInstance. create only stores the provider, so
 * nothing is resolved until get runs.
 */
package com.obnotor.jingqiao.module.task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModel_Factory implements Factory<TaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TaskModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TaskModel_Factory(repositoryManagerProvider);
  }

  public static TaskModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskModel(repositoryManager);
  }
}
