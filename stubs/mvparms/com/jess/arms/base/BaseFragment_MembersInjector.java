// Stand-in for MVPArms (com.jess.arms): BaseFragment_MembersInjector, Dagger's injector of BaseFragment.mPresenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
  public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
