/*
 * Implements CourseSearchComponent for CourseSearchActivity. Its providers form a chain: the
 * repository manager from AppComponent, then a single CourseSearchModel, then a single
 * CourseSearchPresenter built from that model and the builder's view. A caller gets a Builder from
 * builder(), supplies view and appComponent, calls build(), and inject(activity) stores the
 * presenter through BaseActivity's injector.
 */
package com.obnotor.jq.course.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jq.course.mvp.contract.CourseSearchContract;
import com.obnotor.jq.course.mvp.model.CourseSearchModel;
import com.obnotor.jq.course.mvp.model.CourseSearchModel_Factory;
import com.obnotor.jq.course.mvp.presenter.CourseSearchPresenter;
import com.obnotor.jq.course.mvp.presenter.CourseSearchPresenter_Factory;
import com.obnotor.jq.course.mvp.ui.activity.CourseSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseSearchComponent implements CourseSearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CourseSearchModel> courseSearchModelProvider;

  private Provider<CourseSearchContract.View> viewProvider;

  /**
   * Cached provider; every inject on this component receives the same presenter.
   */
  private Provider<CourseSearchPresenter> courseSearchPresenterProvider;

  private DaggerCourseSearchComponent(AppComponent appComponentParam, CourseSearchContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CourseSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; later steps read providers set earlier in this method, so the
   * assignments cannot be reordered.
   */
  private void initialize(final AppComponent appComponentParam, final CourseSearchContract.View viewParam) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.courseSearchModelProvider =
        DoubleCheck.provider(CourseSearchModel_Factory.create(repositoryManagerProvider));
    // Wraps the builder's view so it can be handed out as a Provider; each get() returns that same
    // object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.courseSearchPresenterProvider =
        DoubleCheck.provider(CourseSearchPresenter_Factory.create((Provider) courseSearchModelProvider, viewProvider));
  }

  @Override
  public void inject(CourseSearchActivity activity) {
    injectCourseSearchActivity(activity);
  }

  private CourseSearchActivity injectCourseSearchActivity(CourseSearchActivity instance) {
    // Presenter creation is deferred until here, so no model or presenter exists unless inject()
    // is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, courseSearchPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseSearchComponent.Builder {
    private CourseSearchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseSearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseSearchComponent build() {
      // Both checks run before construction; a missing view or appComponent stops build() with
      // IllegalStateException naming the type.
      Preconditions.checkBuilderRequirement(view, CourseSearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseSearchComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Guards against AppComponent returning null, throwing NullPointerException with this text.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
