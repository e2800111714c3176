/*
 * Dagger factory that builds a PSysMsgModel from an IRepositoryManager provider. Each get() asks
 * the provider again and constructs a new model, while newInstance skips providers and wraps a
 * manager the caller already has.
 */
package com.obnotor.jq.parent.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PSysMsgModel_Factory implements Factory<PSysMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PSysMsgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PSysMsgModel get() {
    // The provider's own scoping decides whether every model shares one repository manager.
    return new PSysMsgModel(repositoryManagerProvider.get());
  }

  public static PSysMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PSysMsgModel_Factory(repositoryManagerProvider);
  }

  public static PSysMsgModel newInstance(IRepositoryManager repositoryManager) {
    return new PSysMsgModel(repositoryManager);
  }
}
