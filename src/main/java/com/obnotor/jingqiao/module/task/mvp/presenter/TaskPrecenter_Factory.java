/*
 * Builds TaskPrecenter instances. get resolves the model and view from their providers and
 * constructs a new presenter on each call, with no field-injection step after construction.
 */
package com.obnotor.jingqiao.module.task.mvp.presenter;

import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskPrecenter_Factory implements Factory<TaskPrecenter> {
  private final Provider<TaskContract.Model> modelProvider;

  private final Provider<TaskContract.View> rootViewProvider;

  public TaskPrecenter_Factory(Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TaskPrecenter get() {
    // Each call to get resolves both providers again, so whether the model and view are shared is
    // decided by the providers, not by this factory.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static TaskPrecenter_Factory create(Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View> rootViewProvider) {
    return new TaskPrecenter_Factory(modelProvider, rootViewProvider);
  }

  public static TaskPrecenter newInstance(TaskContract.Model model, TaskContract.View rootView) {
    return new TaskPrecenter(model, rootView);
  }
}
