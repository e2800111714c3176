/*
 * Supplies UserModel instances for Dagger injection. get builds a new UserModel on each call,
 * using the repository manager that the provider returns at that moment. newInstance builds one
 * from a manager passed in directly.
 */
package com.obnotor.jq.teacher.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  /**
   * Not resolved in the constructor; it is resolved on each get call.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public UserModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return new UserModel(managerProvider.get());
  }

  public static UserModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new UserModel_Factory(managerProvider);
  }

  public static UserModel newInstance(IRepositoryManager manager) {
    return new UserModel(manager);
  }
}
