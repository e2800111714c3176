/*
 * Fragment-scoped model for the message-notice screen. Dagger makes it through the injected
 * constructor, which hands the repository manager to BaseModel.
 */
package com.obnotor.jq.teacher.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obnotor.jq.teacher.mvp.contract.MsgNotifyContract;

import javax.inject.Inject;

@FragmentScope
public class MsgNotifyModel extends BaseModel implements MsgNotifyContract.Model {
  @Inject
  public MsgNotifyModel(IRepositoryManager manager) {
    super(manager);
  }
}
