/*
 * For each ChapterDetailWebActivity it is given, asks its provider for a ChapterAtyPresenter and
 * stores it through the base web activity's presenter-injection helper, which is how mPresenter
 * gets set.
 */
package com.obnotor.jq.course.mvp.ui.activity;

import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity_MembersInjector;
import com.obnotor.jq.course.mvp.presenter.ChapterAtyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterDetailWebActivity_MembersInjector implements MembersInjector<ChapterDetailWebActivity> {
  private final Provider<ChapterAtyPresenter> mPresenterProvider;

  public ChapterDetailWebActivity_MembersInjector(Provider<ChapterAtyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChapterDetailWebActivity> create(
      Provider<ChapterAtyPresenter> mPresenterProvider) {
    return new ChapterDetailWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChapterDetailWebActivity instance) {
    // The provider is queried on every call; whether that gives a new presenter depends on how the
    // binding is scoped.
    BaseWebViewActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
