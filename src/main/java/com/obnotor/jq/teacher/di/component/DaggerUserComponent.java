/*
 * Implements UserComponent for TUserFragment with the same wiring as DaggerClassesComponent.
 * AppComponent supplies the repository manager and Application, the builder supplies the
 * UserContract.View, and from these a cached UserModel and a cached TUserPresenter are built. The
 * builder validates both inputs and passes them to the constructor, which runs initialize once.
 * inject then places the single cached presenter in the fragment.
 */
package com.obnotor.jq.teacher.di.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jq.teacher.mvp.contract.UserContract;
import com.obnotor.jq.teacher.mvp.model.UserModel;
import com.obnotor.jq.teacher.mvp.model.UserModel_Factory;
import com.obnotor.jq.teacher.mvp.presenter.TUserPresenter;
import com.obnotor.jq.teacher.mvp.presenter.TUserPresenter_Factory;
import com.obnotor.jq.teacher.mvp.ui.fragment.TUserFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUserComponent implements UserComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<TUserPresenter> tUserPresenterProvider;

  // The view is not kept in a field; after initialize it lives only inside viewProvider.
  private DaggerUserComponent(AppComponent appComponentParam, UserContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final UserContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the UserModel a per-component singleton, created on first demand rather
    // than at this line.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory wraps the builder's view so it can be passed where a Provider is expected;
    // its get() returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The presenter provider is also memoized, so repeated inject calls on one component give
    // every fragment the same TUserPresenter.
    this.tUserPresenterProvider = DoubleCheck.provider(TUserPresenter_Factory.create((Provider) userModelProvider, viewProvider, applicationProvider));
  }

  @Override
  public void inject(TUserFragment fragment) {
    injectTUserFragment(fragment);
  }

  private TUserFragment injectTUserFragment(TUserFragment instance) {
    // Calling get() here creates the model and presenter the first time, if no inject has happened
    // yet.
    BaseFragment_MembersInjector.injectMPresenter(instance, tUserPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements UserComponent.Builder {
    private UserContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserContract.View view) {
      // Null is rejected as soon as it is passed, before build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserComponent build() {
      // Missing inputs fail here with IllegalStateException rather than later during injection.
      Preconditions.checkBuilderRequirement(view, UserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application is read from AppComponent on each call; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
