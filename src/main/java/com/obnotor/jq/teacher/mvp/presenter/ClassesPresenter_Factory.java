/*
 * Dagger factory that builds a ClassesPresenter. get() takes the model and view from their
 * providers, calls the constructor, then sets the Application field through
 * ClassesPresenter_MembersInjector, so that field is filled only after construction. create wraps
 * the three providers, while newInstance only calls the constructor and leaves mApplication unset.
 */
package com.obnotor.jq.teacher.mvp.presenter;

import android.app.Application;

import com.obnotor.jq.teacher.mvp.contract.ClassesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesPresenter_Factory implements Factory<ClassesPresenter> {
  private final Provider<ClassesContract.Model> modelProvider;

  private final Provider<ClassesContract.View> rootViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassesPresenter_Factory(
      Provider<ClassesContract.Model> modelProvider,
      Provider<ClassesContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassesPresenter get() {
    // Each get() asks every provider again, so each call builds a new presenter.
    ClassesPresenter instance = new ClassesPresenter(modelProvider.get(), rootViewProvider.get());
    ClassesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassesPresenter_Factory create(
      Provider<ClassesContract.Model> modelProvider,
      Provider<ClassesContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassesPresenter_Factory(modelProvider, rootViewProvider, mApplicationProvider);
  }

  public static ClassesPresenter newInstance(
      ClassesContract.Model model, ClassesContract.View rootView) {
    return new ClassesPresenter(model, rootView);
  }
}
