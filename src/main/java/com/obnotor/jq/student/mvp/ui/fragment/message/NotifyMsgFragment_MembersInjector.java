/*
 * Injects an MsgPresenter into a NotifyMsgFragment. The provider is held from construction, and
 * each injectMembers call takes one presenter from it and stores it through the base fragment's
 * presenter setter.
 */
package com.obnotor.jq.student.mvp.ui.fragment.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jq.student.mvp.presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyMsgFragment_MembersInjector implements MembersInjector<NotifyMsgFragment> {
  private final Provider<MsgPresenter> mPresenterProvider;

  public NotifyMsgFragment_MembersInjector(Provider<MsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyMsgFragment> create(
      Provider<MsgPresenter> mPresenterProvider) {
    return new NotifyMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyMsgFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
