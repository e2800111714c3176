/*
 * Dagger member injector for ClassManagerActivity: it holds a presenter provider and, in
 * injectMembers, takes a presenter from it and sets it as the activity's mPresenter through the
 * base activity's injector.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obnotor.jq.teacher.mvp.presenter.ClassesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassManagerActivity_MembersInjector implements MembersInjector<ClassManagerActivity> {
  private final Provider<ClassesPresenter> mPresenterProvider;

  public ClassManagerActivity_MembersInjector(Provider<ClassesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassManagerActivity> create(
      Provider<ClassesPresenter> mPresenterProvider) {
    return new ClassManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassManagerActivity instance) {
    // get is called again on every injection, so the provider decides whether presenter instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
