/*
 * Dagger factory for MsgNotifyModel. get builds a new model per call from the manager the provider
 * supplies. create wraps a provider, and newInstance builds straight from a manager.
 */
package com.obnotor.jq.teacher.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgNotifyModel_Factory implements Factory<MsgNotifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MsgNotifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MsgNotifyModel get() {
    // The provider is queried on each call, so every model gets the manager available at that
    // moment.
    return new MsgNotifyModel(repositoryManagerProvider.get());
  }

  public static MsgNotifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MsgNotifyModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider.
   */
  public static MsgNotifyModel newInstance(IRepositoryManager repositoryManager) {
    return new MsgNotifyModel(repositoryManager);
  }
}
