/*
 * Fills the injected Application field of TUserPresenter, either through injectMembers on an
 * existing instance or through the static injectMApplication that the factory calls.
 */
package com.obnotor.jq.teacher.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TUserPresenter_MembersInjector
    implements MembersInjector<TUserPresenter> {
  private final Provider<Application> mApplicationProvider;

  public TUserPresenter_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TUserPresenter> create(
      Provider<Application> mApplicationProvider) {
    return new TUserPresenter_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(TUserPresenter instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(TUserPresenter instance, Application mApplication) {
    // Plain assignment works because the field is package-visible and this class is in the same
    // package.
    instance.mApplication = mApplication;
  }
}
