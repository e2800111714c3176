/*
 * Creates MsgPresenter objects from a model and the root view. It either resolves both providers
 * on each get or, through newInstance, uses objects already in hand.
 */
package com.obnotor.jq.student.mvp.presenter;

import com.obnotor.jq.student.mvp.contract.MsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final Provider<MsgContract.Model> modelProvider;

  private final Provider<MsgContract.View> rootViewProvider;

  public MsgPresenter_Factory(
      Provider<MsgContract.Model> modelProvider,
      Provider<MsgContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MsgPresenter get() {
    // The model is resolved before the view. Each get yields a new presenter, so the single shared
    // instance comes from the DoubleCheck wrapper in DaggerMsgComponent.
    return new MsgPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MsgPresenter_Factory create(
      Provider<MsgContract.Model> modelProvider,
      Provider<MsgContract.View> rootViewProvider) {
    return new MsgPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static MsgPresenter newInstance(MsgContract.Model model, MsgContract.View rootView) {
    return new MsgPresenter(model, rootView);
  }
}
