/*
 * Fills the injected Application field of ClassesPresenter, either through injectMembers on an
 * existing instance or through the static injectMApplication that the factory calls.
 */
package com.obnotor.jq.teacher.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassesPresenter_MembersInjector
    implements MembersInjector<ClassesPresenter> {
  private final Provider<Application> mApplicationProvider;

  public ClassesPresenter_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassesPresenter> create(
      Provider<Application> mApplicationProvider) {
    return new ClassesPresenter_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassesPresenter instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ClassesPresenter instance, Application mApplication) {
    // Plain assignment works because the field is package-visible and this class is in the same
    // package.
    instance.mApplication = mApplication;
  }
}
