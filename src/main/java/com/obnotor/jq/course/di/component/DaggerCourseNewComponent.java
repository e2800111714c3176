/*
 * Implements CourseNewComponent for one CourseFragments: construction builds a chain of providers
 * from AppComponent's repository manager to a cached CourseModel and a cached CoursePresenter
 * holding the builder's view, and inject() hands that presenter to the fragment. Use builder(),
 * set the view and appComponent, build(), then inject.
 */
package com.obnotor.jq.course.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jq.course.mvp.contract.CourseContract;
import com.obnotor.jq.course.mvp.model.CourseModel;
import com.obnotor.jq.course.mvp.model.CourseModel_Factory;
import com.obnotor.jq.course.mvp.presenter.CoursePresenter;
import com.obnotor.jq.course.mvp.presenter.CoursePresenter_Factory;
import com.obnotor.jq.course.mvp.ui.fragments.CourseFragments;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseNewComponent implements CourseNewComponent {
  /**
   * AppComponent is asked for the repository manager only when this provider's get() runs, not at
   * construction.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CourseModel> courseModelProvider;

  private Provider<CourseContract.View> viewProvider;

  private Provider<CoursePresenter> coursePresenterProvider;

  private DaggerCourseNewComponent(AppComponent appComponentParam, CourseContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CourseNewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments go in dependency order; moving the presenter line above the model or view lines
   * would pass null providers into its factory.
   */
  private void initialize(final AppComponent appComponentParam, final CourseContract.View viewParam) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Scoped with DoubleCheck, so one CourseModel serves every get() on this component.
    this.courseModelProvider =
        DoubleCheck.provider(CourseModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.coursePresenterProvider =
        DoubleCheck.provider(CoursePresenter_Factory.create((Provider) courseModelProvider, viewProvider));
  }

  @Override
  public void inject(CourseFragments fragments) {
    injectCourseFragments(fragments);
  }

  private CourseFragments injectCourseFragments(CourseFragments instance) {
    // Calling get() here triggers the chain on first use: repository manager, then model, then
    // presenter; a second inject() reuses the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, coursePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately; build() then rejects any setter that was skipped.
   */
  private static final class Builder implements CourseNewComponent.Builder {
    private CourseContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseNewComponent build() {
      // With view unset this throws IllegalStateException before the component is constructed.
      Preconditions.checkBuilderRequirement(view, CourseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseNewComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Non-null check on the repository manager, giving a NullPointerException with this message
      // if AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
