/*
 * Fills the field-injected Application of AssignmentPresenter. injectMembers reads the provider
 * and delegates to the static injectMApplication, which the factory also calls right after
 * construction.
 */
package com.obnotor.jingqiao.module.task.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignmentPresenter_MembersInjector implements MembersInjector<AssignmentPresenter> {
  private final Provider<Application> mApplicationProvider;

  public AssignmentPresenter_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AssignmentPresenter> create(
      Provider<Application> mApplicationProvider) {
    return new AssignmentPresenter_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AssignmentPresenter instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the provided {@code mApplication} into the {@code mApplication} field of the
   * given {@code instance}.
   */
  public static void injectMApplication(AssignmentPresenter instance, Application mApplication) {
    // This is a direct field write, so mApplication must stay visible to this package for this
    // assignment to compile.
    instance.mApplication = mApplication;
  }
}
