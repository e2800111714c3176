package com.obnotor.jq.parent.mvp.ui.fragments;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jq.parent.mvp.presenter.PSysMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a PSysMsgFragment's presenter. A Provider of PSysMsgPresenter is held from construction.
 * Each injectMembers call takes one presenter from it and hands the fragment and presenter to
 * BaseFragment_MembersInjector.injectMPresenter. create() is a static factory equal to the
 * constructor.
 */
public final class PSysMsgFragment_MembersInjector
    implements MembersInjector<PSysMsgFragment> {
  private final Provider<PSysMsgPresenter> mPresenterProvider;

  public PSysMsgFragment_MembersInjector(Provider<PSysMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PSysMsgFragment> create(
      Provider<PSysMsgPresenter> mPresenterProvider) {
    return new PSysMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PSysMsgFragment instance) {
    // Provider.get() runs once per injection. Whether this gives a new or a shared presenter
    // depends on how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
