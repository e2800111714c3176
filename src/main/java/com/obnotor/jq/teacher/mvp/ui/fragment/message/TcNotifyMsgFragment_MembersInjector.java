/*
 * Puts a MsgNotifyPresenter into a TcNotifyMsgFragment. The constructor stores the provider. Each
 * injectMembers call takes a presenter from it and hands it to BaseFragment_MembersInjector, which
 * sets the fragment's mPresenter.
 */
package com.obnotor.jq.teacher.mvp.ui.fragment.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jq.teacher.mvp.presenter.MsgNotifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TcNotifyMsgFragment_MembersInjector implements MembersInjector<TcNotifyMsgFragment> {
  private final Provider<MsgNotifyPresenter> mPresenterProvider;

  public TcNotifyMsgFragment_MembersInjector(Provider<MsgNotifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TcNotifyMsgFragment> create(
      Provider<MsgNotifyPresenter> mPresenterProvider) {
    return new TcNotifyMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TcNotifyMsgFragment instance) {
    // Calls provider.get() on every injection, so whether this gives a new presenter depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
