/*
 * Injects the presenter for AssignmentModelActivity through Dagger's MembersInjector contract. It
 * holds a Provider of AssignmentPresenter, and each injectMembers call passes the provider's
 * result to the base-activity injector to fill mPresenter.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obnotor.jingqiao.module.task.mvp.presenter.AssignmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AssignmentModelActivity_MembersInjector implements MembersInjector<AssignmentModelActivity> {
  // The provider is asked for a presenter on every injection, not once at construction.
  private final Provider<AssignmentPresenter> mPresenterProvider;

  public AssignmentModelActivity_MembersInjector(Provider<AssignmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssignmentModelActivity> create(
      Provider<AssignmentPresenter> mPresenterProvider) {
    return new AssignmentModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssignmentModelActivity instance) {
    // The presenter is set through the base class's injector because mPresenter is declared on
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
