/*
 * Supplies a TaskPrecenter to TaskStudentChildFragment. The Builder collects the fragment's
 * TaskContract.View and the app-wide AppComponent. build() runs initialize, which chains providers
 * from the AppComponent's repository manager to a TaskModel and on to the presenter. inject()
 * pulls the presenter from that chain and writes it into the fragment's base-class presenter
 * field.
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
import com.obnotor.jingqiao.module.task.mvp.ui.student.TaskStudentChildFragment;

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
public final class DaggerTaskStudetChildComponent implements TaskStudetChildComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TaskModel> taskModelProvider;

  private Provider<TaskContract.View> viewProvider;

  // Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on this
  // component returns that same instance; injecting two fragments through one component therefore
  // gives them one shared presenter.
  private Provider<TaskPrecenter> taskPrecenterProvider;

  private DaggerTaskStudetChildComponent(AppComponent appComponentParam,
      TaskContract.View viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static TaskStudetChildComponent.Builder builder() {
    return new DaggerTaskStudetChildComponent.Builder();
  }

  // The model provider must be assigned before the presenter line, because the presenter factory
  // captures it when created. The raw Provider cast passes it through without generic checking.
  private void initialize(final AppComponent appComponentParam, final TaskContract.View viewParam) {
    // Asks AppComponent.repositoryManager() on each get(), but the DoubleCheck around the model
    // means this path asks it at most once.
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(appComponentParam);
    this.taskModelProvider = DoubleCheck.provider(TaskModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.taskPrecenterProvider = DoubleCheck.provider(TaskPrecenter_Factory.create((Provider) taskModelProvider, viewProvider));
  }

  @Override
  public void inject(TaskStudentChildFragment fragment) {
    injectTaskStudentChildFragment(fragment);
  }

  private TaskStudentChildFragment injectTaskStudentChildFragment(TaskStudentChildFragment instance) {
    // This get() is what first creates the model and presenter; initialize only wires providers
    // and builds nothing.
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPrecenterProvider.get());
    return instance;
  }

  private static final class Builder implements TaskStudetChildComponent.Builder {
    private TaskContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TaskContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TaskStudetChildComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called; the setters
      // above already reject null arguments.
      Preconditions.checkBuilderRequirement(view, TaskContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskStudetChildComponent(appComponent, view);
    }
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent throws NullPointerException with this
      // message instead of reaching TaskModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
