/*
 * Builds ChapterAtyPresenter instances for Dagger: it holds one provider for the chapter model and
 * one for the chapter view, and each get() asks both for a value and passes them to newInstance,
 * which calls the presenter's constructor.
 */
package com.obnotor.jq.course.mvp.presenter;

import com.obnotor.jq.course.mvp.contract.ChapterAtyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterAtyPresenter_Factory implements Factory<ChapterAtyPresenter> {
  private final Provider<ChapterAtyContract.Model> modelProvider;

  private final Provider<ChapterAtyContract.View> rootViewProvider;

  public ChapterAtyPresenter_Factory(Provider<ChapterAtyContract.Model> modelProvider,
      Provider<ChapterAtyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChapterAtyPresenter get() {
    // The model is requested before the view, matching the constructor's parameter order.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ChapterAtyPresenter_Factory create(
      Provider<ChapterAtyContract.Model> modelProvider,
      Provider<ChapterAtyContract.View> rootViewProvider) {
    return new ChapterAtyPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ChapterAtyPresenter newInstance(ChapterAtyContract.Model model,
      ChapterAtyContract.View rootView) {
    return new ChapterAtyPresenter(model, rootView);
  }
}
