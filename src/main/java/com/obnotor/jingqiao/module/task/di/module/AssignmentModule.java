/*
 * Dagger module that binds AssignmentContract.Model to AssignmentModel, so any injection point
 * asking for the contract interface receives the AssignmentModel that Dagger provides.
 */
package com.obnotor.jingqiao.module.task.di.module;

import com.obnotor.jingqiao.module.task.mvp.contract.AssignmentContract;
import com.obnotor.jingqiao.module.task.mvp.model.AssignmentModel;

import dagger.Binds;

/**
 * ================================================
 * 展示 {@link dagger.Module} 的用法
 *
 * ================================================
 */
@dagger.Module
public abstract class AssignmentModule {

    @Binds
    abstract AssignmentContract.Model bindUserModel(AssignmentModel model);
}
