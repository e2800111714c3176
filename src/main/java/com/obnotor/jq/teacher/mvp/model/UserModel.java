/*
 * Fragment-scoped model for the user screen. Dagger builds it through its injected constructor,
 * which passes the repository manager to BaseModel.
 */
package com.obnotor.jq.teacher.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obnotor.jq.teacher.mvp.contract.UserContract;

import javax.inject.Inject;

@FragmentScope
public class UserModel extends BaseModel implements UserContract.Model {
  @Inject
  public UserModel(IRepositoryManager manager) {
    super(manager);
  }
}
