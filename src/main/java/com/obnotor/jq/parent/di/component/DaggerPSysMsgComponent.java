/*
 * Wires the PSysMsg objects with Dagger: build takes an AppComponent and a view, and initialize
 * chains providers from the app's repository manager to a PSysMsgModel and then to a
 * PSysMsgPresenter that also receives the view. inject hands that presenter to a PSysMsgFragment.
 * The model and presenter providers are memoized, so each component instance creates at most one
 * of each, on the first inject.
 */
package com.obnotor.jq.parent.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jq.parent.mvp.contract.PSysMsgContract;
import com.obnotor.jq.parent.mvp.model.PSysMsgModel;
import com.obnotor.jq.parent.mvp.model.PSysMsgModel_Factory;
import com.obnotor.jq.parent.mvp.presenter.PSysMsgPresenter;
import com.obnotor.jq.parent.mvp.presenter.PSysMsgPresenter_Factory;
import com.obnotor.jq.parent.mvp.ui.fragments.PSysMsgFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPSysMsgComponent implements PSysMsgComponent {
  private Provider<PSysMsgModel> pSysMsgModelProvider;

  private Provider<PSysMsgContract.View> viewProvider;

  private Provider<PSysMsgPresenter> pSysMsgPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private DaggerPSysMsgComponent(AppComponent appComponentParam, PSysMsgContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static PSysMsgComponent.Builder builder() {
    return new DaggerPSysMsgComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PSysMsgContract.View viewParam) {

    // Each provider must exist before the factory that takes it is created, so the repository and
    // model providers are set before the presenter provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.pSysMsgModelProvider = DoubleCheck.provider(PSysMsgModel_Factory
        .create(repositoryManagerProvider));
    // createNullable accepts a null view, matching the Builder, which never checks view; the
    // presenter then receives whatever was passed, null included.
    this.viewProvider = InstanceFactory.createNullable(viewParam);
    this.pSysMsgPresenterProvider = DoubleCheck.provider(PSysMsgPresenter_Factory
        .create((Provider) pSysMsgModelProvider, viewProvider));
  }

  @Override
  public void inject(PSysMsgFragment fragment) {
    injectPSysMsgFragment(fragment);
  }

  private PSysMsgFragment injectPSysMsgFragment(PSysMsgFragment instance) {
    // Each inject call asks the memoized provider, so injecting several fragments through one
    // component gives them the same presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, pSysMsgPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements PSysMsgComponent.Builder {
    private PSysMsgContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PSysMsgContract.View view) {
      this.view = view;
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException; build separately fails with
      // IllegalStateException if appComponent was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PSysMsgComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPSysMsgComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs on every get, but the model provider wraps its factory in DoubleCheck, so this is
      // reached once per component, when the model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
