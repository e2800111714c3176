/*
 * Fragment-scoped model for the message screen that only passes the injected repository manager to
 * BaseModel. It adds no methods of its own.
 */
package com.obnotor.jq.student.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obnotor.jq.student.mvp.contract.MsgContract;

import javax.inject.Inject;

@FragmentScope
public class MsgModel extends BaseModel implements MsgContract.Model {
    @Inject
    public MsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
