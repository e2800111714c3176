/*
 * Dagger factory that builds a TUserPresenter. get() takes the model and view from their
 * providers, calls the constructor, then sets the Application field through
 * TUserPresenter_MembersInjector, so that field is filled only after construction. create wraps
 * the three providers, while newInstance only calls the constructor and leaves mApplication unset.
 */
package com.obnotor.jq.teacher.mvp.presenter;

import android.app.Application;

import com.obnotor.jq.teacher.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TUserPresenter_Factory implements Factory<TUserPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TUserPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TUserPresenter get() {
    // The providers are queried again on each get(), so each call builds a new presenter.
    TUserPresenter instance = new TUserPresenter(modelProvider.get(), rootViewProvider.get());
    TUserPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TUserPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TUserPresenter_Factory(modelProvider, rootViewProvider, mApplicationProvider);
  }

  public static TUserPresenter newInstance(UserContract.Model model, UserContract.View rootView) {
    return new TUserPresenter(model, rootView);
  }
}
