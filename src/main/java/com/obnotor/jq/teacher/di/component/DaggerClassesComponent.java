/*
 * Implements ClassesComponent by wiring providers: the repository manager and Application come
 * from the AppComponent, the view comes from the builder, and these feed a ClassesModel and a
 * ClassesPresenter. The builder collects both inputs, checks them and constructs the component,
 * whose constructor builds the provider chain once in initialize. Each inject call hands the
 * activity the presenter from a DoubleCheck provider, so every activity injected through one
 * component instance gets the same presenter and model.
 */
package com.obnotor.jq.teacher.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jq.teacher.mvp.contract.ClassesContract;
import com.obnotor.jq.teacher.mvp.model.ClassesModel;
import com.obnotor.jq.teacher.mvp.model.ClassesModel_Factory;
import com.obnotor.jq.teacher.mvp.presenter.ClassesPresenter;
import com.obnotor.jq.teacher.mvp.presenter.ClassesPresenter_Factory;
import com.obnotor.jq.teacher.mvp.ui.activity.ClassManagerActivity;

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
public final class DaggerClassesComponent implements ClassesComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ClassesModel> classesModelProvider;

  private Provider<ClassesContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassesPresenter> classesPresenterProvider;

  private DaggerClassesComponent(AppComponent appComponentParam, ClassesContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ClassesComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final ClassesContract.View viewParam) {
    // Each provider is created before the factories that take it, because the factories receive
    // the provider objects themselves at this point.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck memoizes: the first get() creates the ClassesModel, and later calls return that
    // same object for this component's lifetime.
    this.classesModelProvider = DoubleCheck.provider(ClassesModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The presenter is cached the same way; its first get() pulls the model, the view instance and
    // the Application.
    this.classesPresenterProvider = DoubleCheck.provider(ClassesPresenter_Factory.create((Provider) classesModelProvider, viewProvider, applicationProvider));
  }

  @Override
  public void inject(ClassManagerActivity activity) {
    injectClassManagerActivity(activity);
  }

  private ClassManagerActivity injectClassManagerActivity(ClassManagerActivity instance) {
    // The presenter is stored in the activity's mPresenter field through the base activity's
    // injector; this component sets no other member of the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, classesPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ClassesComponent.Builder {
    private ClassesContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ClassesContract.View view) {
      // checkNotNull rejects null at once, so a null view fails here rather than in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassesComponent build() {
      // build throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, ClassesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassesComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is fetched on each get() and not cached here; a null from
      // AppComponent throws NullPointerException with this message.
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
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
