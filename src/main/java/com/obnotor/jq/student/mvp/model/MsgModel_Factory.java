/*
 * Creates MsgModel objects. get pulls a repository manager from the held provider and builds a
 * fresh model on each call. newInstance builds one from a manager the caller already holds. Any
 * caching is left to the caller, which in DaggerMsgComponent wraps this factory in DoubleCheck.
 */
package com.obnotor.jq.student.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgModel_Factory implements Factory<MsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MsgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MsgModel get() {
    return new MsgModel(repositoryManagerProvider.get());
  }

  public static MsgModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MsgModel_Factory(repositoryManagerProvider);
  }

  public static MsgModel newInstance(IRepositoryManager repositoryManager) {
    return new MsgModel(repositoryManager);
  }
}
