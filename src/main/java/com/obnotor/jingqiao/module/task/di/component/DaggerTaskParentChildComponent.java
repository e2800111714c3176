/*
 * Builds the object graph behind one TaskParentChildFragment, with the same chain as the
 * TaskFragment component: the AppComponent's repository manager feeds TaskModel, and the model and
 * bound TaskContract.View feed TaskPrecenter. The builder demands a non-null view and
 * AppComponent, build creates the providers, and inject hands the presenter to the fragment. Model
 * and presenter are single instances for the life of this component.
 */
package com.obnotor.jingqiao.module.task.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.model.TaskModel;
import com.obnotor.jingqiao.module.task.mvp.model.TaskModel_Factory;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter;
import com.obnotor.jingqiao.module.task.mvp.presenter.TaskPrecenter_Factory;
import com.obnotor.jingqiao.module.task.mvp.ui.parent.TaskParentChildFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskParentChildComponent implements TaskParentChildComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TaskModel> taskModelProvider;

  private Provider<TaskContract.View> viewProvider;

  /**
   * After the first get, this provider keeps returning the same TaskPrecenter.
   */
  private Provider<TaskPrecenter> taskPrecenterProvider;

  private DaggerTaskParentChildComponent(AppComponent appComponentParam,
      TaskContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TaskParentChildComponent.Builder builder() {
    return new DaggerTaskParentChildComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final TaskContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.taskModelProvider = DoubleCheck.provider(TaskModel_Factory.create(repositoryManagerProvider));
    // The checked view is wrapped so the presenter factory can take it as a provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.taskPrecenterProvider = DoubleCheck.provider(TaskPrecenter_Factory.create((Provider) taskModelProvider, viewProvider));
  }

  @Override
  public void inject(TaskParentChildFragment fragment) {
    injectTaskParentChildFragment(fragment);
  }

  private TaskParentChildFragment injectTaskParentChildFragment(TaskParentChildFragment instance) {
    // This get first constructs the presenter, which the base fragment injector then stores on the
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, (TaskPrecenter) taskPrecenterProvider.get());
    return instance;
  }

  private static final class Builder implements TaskParentChildComponent.Builder {
    private TaskContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TaskContract.View view) {
      // Fails fast with NullPointerException on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TaskParentChildComponent build() {
      // A missing view or AppComponent throws IllegalStateException naming its type, so no
      // half-initialised component is returned.
      Preconditions.checkBuilderRequirement(view, TaskContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskParentChildComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get re-queries AppComponent; null is turned into a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
