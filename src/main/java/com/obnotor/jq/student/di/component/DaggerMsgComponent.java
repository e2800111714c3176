/*
 * Implements MsgComponent. The builder collects the fragment's view and the app-wide AppComponent.
 * initialize then wires the providers: the repository manager comes from AppComponent and feeds a
 * single cached MsgModel. That model and the view together yield a single cached MsgPresenter.
 * inject hands that presenter to NotifyMsgFragment. The providers are set up only once, in the
 * private constructor, so build is the only way to obtain a component.
 */
package com.obnotor.jq.student.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jq.student.mvp.contract.MsgContract;
import com.obnotor.jq.student.mvp.model.MsgModel;
import com.obnotor.jq.student.mvp.model.MsgModel_Factory;
import com.obnotor.jq.student.mvp.presenter.MsgPresenter;
import com.obnotor.jq.student.mvp.presenter.MsgPresenter_Factory;
import com.obnotor.jq.student.mvp.ui.fragment.message.NotifyMsgFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMsgComponent implements MsgComponent {
  private Provider<MsgContract.View> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MsgModel> msgModelProvider;

  private Provider<MsgPresenter> msgPresenterProvider;

  private DaggerMsgComponent(AppComponent appComponent, MsgContract.View view) {
    initialize(appComponent, view);
  }

  public static MsgComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is created before any provider that takes it as
   * input.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MsgContract.View view) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);

    // DoubleCheck keeps the first result, so every get on this component returns the same
    // MsgModel.
    this.msgModelProvider =
        DoubleCheck.provider(MsgModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(view);

    // The raw cast lets the MsgModel provider serve as a Provider<MsgContract.Model>, matching the
    // binding in MsgModule. Like the model, the presenter is created once and then reused, so
    // repeated inject calls share it.
    this.msgPresenterProvider =
        DoubleCheck.provider(MsgPresenter_Factory.create((Provider) msgModelProvider, viewProvider));
  }

  @Override
  public void inject(NotifyMsgFragment fragment) {
    injectNotifyMsgFragment(fragment);
  }

  private NotifyMsgFragment injectNotifyMsgFragment(NotifyMsgFragment instance) {
    // The first call here creates the model and presenter. Later calls on the same component reuse
    // them.
    BaseFragment_MembersInjector.injectMPresenter(instance, msgPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MsgComponent.Builder {
    private MsgContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MsgContract.View view) {
      // A null view is rejected at once with a NullPointerException, not at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MsgComponent build() {
      // Each check throws IllegalStateException, naming the missing type, if view or appComponent
      // was never set.
      Preconditions.checkBuilderRequirement(view, MsgContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMsgComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from AppComponent fails here with NullPointerException, at the
      // first lookup rather than when the component is built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
