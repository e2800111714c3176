/*
 * Injects TUserFragment's presenter. Each time injectMembers runs, it asks the provider given at
 * creation for a TUserPresenter and stores it through BaseFragment's own injector.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jq.teacher.mvp.presenter.TUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TUserFragment_MembersInjector implements MembersInjector<TUserFragment> {
  private final Provider<TUserPresenter> mPresenterProvider;

  public TUserFragment_MembersInjector(Provider<TUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TUserFragment> create(
      Provider<TUserPresenter> mPresenterProvider) {
    return new TUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TUserFragment instance) {
    // Each call performs a new get() on the provider, so whether the fragment receives a new
    // presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
