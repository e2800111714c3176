/*
 * Dagger factory for MsgNotifyPresenter. get() asks both providers for a value on each call and
 * passes them to the constructor; no field injection step follows because the presenter declares
 * no injected fields. create builds the factory from providers, while newInstance builds a
 * presenter from ready values.
 */
package com.obnotor.jq.teacher.mvp.presenter;

import com.obnotor.jq.teacher.mvp.contract.MsgNotifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgNotifyPresenter_Factory implements Factory<MsgNotifyPresenter> {
  private final Provider<MsgNotifyContract.Model> modelProvider;

  private final Provider<MsgNotifyContract.View> rootViewProvider;

  public MsgNotifyPresenter_Factory(Provider<MsgNotifyContract.Model> modelProvider,
      Provider<MsgNotifyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MsgNotifyPresenter get() {
    return new MsgNotifyPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MsgNotifyPresenter_Factory create(
      Provider<MsgNotifyContract.Model> modelProvider,
      Provider<MsgNotifyContract.View> rootViewProvider) {
    return new MsgNotifyPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static MsgNotifyPresenter newInstance(
      MsgNotifyContract.Model model, MsgNotifyContract.View rootView) {
    return new MsgNotifyPresenter(model, rootView);
  }
}
