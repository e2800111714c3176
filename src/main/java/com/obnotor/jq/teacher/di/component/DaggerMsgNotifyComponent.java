/*
 * Implements MsgNotifyComponent for TcNotifyMsgFragment. It caches one MsgNotifyModel built from
 * the AppComponent's repository manager and keeps the view passed to the builder. Unlike the
 * classes and user components, the presenter has no provider: every inject call constructs a fresh
 * MsgNotifyPresenter from the shared model and the stored view. The builder must receive both
 * inputs before build.
 */
package com.obnotor.jq.teacher.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jq.teacher.mvp.contract.MsgNotifyContract;
import com.obnotor.jq.teacher.mvp.model.MsgNotifyModel;
import com.obnotor.jq.teacher.mvp.model.MsgNotifyModel_Factory;
import com.obnotor.jq.teacher.mvp.presenter.MsgNotifyPresenter;
import com.obnotor.jq.teacher.mvp.ui.fragment.message.TcNotifyMsgFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMsgNotifyComponent implements MsgNotifyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MsgNotifyModel> msgNotifyModelProvider;

  // Held directly rather than in a provider; getMsgNotifyPresenter passes it straight to the
  // presenter constructor.
  private final MsgNotifyContract.View view;

  private DaggerMsgNotifyComponent(AppComponent appComponentParam,
      MsgNotifyContract.View viewParam) {
    // Set before initialize, though initialize only builds the repository and model providers.
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static MsgNotifyComponent.Builder builder() {
    return new Builder();
  }

  // Not cached: injecting two fragments, or one fragment twice, gives separate presenters that
  // share the one model instance.
  private MsgNotifyPresenter getMsgNotifyPresenter() {
    return new MsgNotifyPresenter(msgNotifyModelProvider.get(), view);
  }

  private void initialize(final AppComponent appComponentParam,
      final MsgNotifyContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is memoized by DoubleCheck, so all presenters from this component use one
    // MsgNotifyModel.
    this.msgNotifyModelProvider = DoubleCheck.provider(MsgNotifyModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(TcNotifyMsgFragment fragment) {
    injectTcNotifyMsgFragment(fragment);
  }

  private TcNotifyMsgFragment injectTcNotifyMsgFragment(TcNotifyMsgFragment instance) {
    // Sets only the fragment's mPresenter field, through the base fragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMsgNotifyPresenter());
    return instance;
  }

  private static final class Builder implements MsgNotifyComponent.Builder {
    private MsgNotifyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MsgNotifyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MsgNotifyComponent build() {
      // Both builder inputs are required; build throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, MsgNotifyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMsgNotifyComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached here; a null result throws NullPointerException with the message below.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
