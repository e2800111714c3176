/*
 * Dagger module mapping TaskContract.Model to TaskModel. The task components list it, so the
 * presenter's model dependency is met by the TaskModel provider.
 */
package com.obnotor.jingqiao.module.task.di.module;

import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.model.TaskModel;

import dagger.Binds;

/**
 * ================================================
 * 展示 {@link dagger.Module} 的用法
 *
 * ================================================
 */
@dagger.Module
public abstract class TaskModule {

    @Binds
    abstract TaskContract.Model bindTaskModel(TaskModel model);
}
