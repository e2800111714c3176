/*
 * Fills the presenter field of a BaseWebViewActivity. injectMembers takes one presenter from the
 * provider on each call and hands it to injectMPresenter, which assigns it straight to mPresenter.
 */
package com.obnotor.jingqiao.commonsdk.webview;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BaseWebViewActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseWebViewActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseWebViewActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseWebViewActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseWebViewActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseWebViewActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Static entry that sets the field from a presenter already in hand, without the provider.
  public static <P extends IPresenter> void injectMPresenter(BaseWebViewActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
