/*
 * Model for the task screen with no logic of its own; it only passes the injected repository
 * manager to BaseModel, since TaskPrecenter issues its requests directly.
 */
package com.obnotor.jingqiao.module.task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;

import javax.inject.Inject;

@FragmentScope
public class TaskModel extends BaseModel implements TaskContract.Model {

    @Inject
    public TaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
