/*
 * Builds AssignmentPresenter instances. get resolves the model and view providers and constructs
 * the presenter. It then writes the Application into the presenter's injected field through the
 * members injector and returns a new instance on each call.
 */
package com.obnotor.jingqiao.module.task.mvp.presenter;

import android.app.Application;

import com.obnotor.jingqiao.module.task.mvp.contract.AssignmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignmentPresenter_Factory implements Factory<AssignmentPresenter> {
  private final Provider<AssignmentContract.Model> modelProvider;

  private final Provider<AssignmentContract.View> rootViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AssignmentPresenter_Factory(Provider<AssignmentContract.Model> modelProvider,
      Provider<AssignmentContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssignmentPresenter get() {
    // Field injection runs only after construction, so mApplication is still null inside the
    // presenter constructor.
    AssignmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AssignmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssignmentPresenter_Factory create(
      Provider<AssignmentContract.Model> modelProvider,
      Provider<AssignmentContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AssignmentPresenter_Factory(modelProvider, rootViewProvider, mApplicationProvider);
  }

  // newInstance only calls the constructor; a caller that uses it directly must set mApplication
  // itself.
  public static AssignmentPresenter newInstance(AssignmentContract.Model model,
      AssignmentContract.View rootView) {
    return new AssignmentPresenter(model, rootView);
  }
}
