/*
 * Builds the object graph behind one AssignmentModelActivityNew, wiring it as
 * DaggerAssignmentTaskComponent wires AssignmentModelActivity: repository manager to
 * AssignmentModel, then model, view and Application to AssignmentPresenter. The builder must get a
 * non-null view and AppComponent before build, and inject is the call that first asks for the
 * presenter. Model and presenter live as long as this component; the two AppComponent lookups are
 * repeated on every request.
 */
package com.obnotor.jingqiao.module.task.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jingqiao.module.task.mvp.contract.AssignmentContract;
import com.obnotor.jingqiao.module.task.mvp.model.AssignmentModel;
import com.obnotor.jingqiao.module.task.mvp.model.AssignmentModel_Factory;
import com.obnotor.jingqiao.module.task.mvp.presenter.AssignmentPresenter;
import com.obnotor.jingqiao.module.task.mvp.presenter.AssignmentPresenter_Factory;
import com.obnotor.jingqiao.module.task.mvp.ui.assignment.AssignmentModelActivityNew;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssignmentTaskComponent1 implements AssignmentTaskComponent1 {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AssignmentModel> assignmentModelProvider;

  private Provider<AssignmentContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds one presenter per component: after the first get every call returns the same object.
   */
  private Provider<AssignmentPresenter> assignmentPresenterProvider;

  private DaggerAssignmentTaskComponent1(AppComponent appComponentParam,
      AssignmentContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AssignmentTaskComponent1.Builder builder() {
    return new DaggerAssignmentTaskComponent1.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AssignmentContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.assignmentModelProvider = DoubleCheck.provider(AssignmentModel_Factory.create(repositoryManagerProvider));
    // The view was null-checked in the builder, and only build reaches the private constructor, so
    // this provider has an instance to return.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.assignmentPresenterProvider = DoubleCheck.provider(AssignmentPresenter_Factory.create((Provider) assignmentModelProvider, viewProvider, applicationProvider));
  }

  @Override
  public void inject(AssignmentModelActivityNew aman) {
    injectAssignmentModelActivityNew(aman);
  }

  private AssignmentModelActivityNew injectAssignmentModelActivityNew(AssignmentModelActivityNew instance) {
    // Fetching the presenter here builds it on first use, then hands it to the base activity's
    // presenter setter; the activity is returned for chaining.
    BaseActivity_MembersInjector.injectMPresenter(instance, assignmentPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements AssignmentTaskComponent1.Builder {
    private AssignmentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AssignmentContract.View view) {
      // Null is refused immediately with NullPointerException rather than at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AssignmentTaskComponent1 build() {
      // Both checks run before construction, so a forgotten setter call surfaces as
      // IllegalStateException here.
      Preconditions.checkBuilderRequirement(view, AssignmentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssignmentTaskComponent1(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Re-reads the repository manager from AppComponent on each get; a null result raises
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
