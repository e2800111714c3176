/*
 * Injects the activity's presenter for AssignmentModelActivityNew through Dagger's MembersInjector
 * contract. It keeps a Provider of AssignmentPresenter and, on each injectMembers call, hands
 * whatever the provider returns to the base-activity injector, which sets the mPresenter field.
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
public final class AssignmentModelActivityNew_MembersInjector implements MembersInjector<AssignmentModelActivityNew> {
  // The provider is asked for a presenter on every injection, not once at construction.
  private final Provider<AssignmentPresenter> mPresenterProvider;

  public AssignmentModelActivityNew_MembersInjector(Provider<AssignmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssignmentModelActivityNew> create(
      Provider<AssignmentPresenter> mPresenterProvider) {
    return new AssignmentModelActivityNew_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssignmentModelActivityNew instance) {
    // The presenter is set through the base class's injector because mPresenter is declared on
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
