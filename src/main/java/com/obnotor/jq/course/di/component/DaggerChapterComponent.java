/*
 * Implements ChapterComponent by wiring providers once at construction: the repository manager
 * comes from AppComponent, the model and presenter are each created at most once per component,
 * and the view is the builder's object. Callers use builder(), set view and appComponent, call
 * build(), then inject(activity).
 */
package com.obnotor.jq.course.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.obnotor.jingqiao.commonsdk.webview.BaseWebViewActivity_MembersInjector;
import com.obnotor.jq.course.mvp.contract.ChapterAtyContract;
import com.obnotor.jq.course.mvp.model.ChapterAtyModel;
import com.obnotor.jq.course.mvp.model.ChapterAtyModel_Factory;
import com.obnotor.jq.course.mvp.presenter.ChapterAtyPresenter;
import com.obnotor.jq.course.mvp.presenter.ChapterAtyPresenter_Factory;
import com.obnotor.jq.course.mvp.ui.activity.ChapterDetailWebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChapterComponent implements ChapterComponent {
  /**
   * Forwards each get() to AppComponent.repositoryManager(), failing on a null result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ChapterAtyModel> chapterAtyModelProvider;

  private Provider<ChapterAtyContract.View> viewProvider;

  private Provider<ChapterAtyPresenter> chapterAtyPresenterProvider;

  private DaggerChapterComponent(AppComponent appComponentParam, ChapterAtyContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ChapterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from ones assigned before it, so the repository provider
   * must exist before the model factory, and the model and view providers before the presenter
   * factory.
   */
  private void initialize(final AppComponent appComponentParam, final ChapterAtyContract.View viewParam) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck caches the first model created, so repeated get() calls on this component return
    // the same instance.
    this.chapterAtyModelProvider =
        DoubleCheck.provider(ChapterAtyModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Because of DoubleCheck, calling inject twice on the same component gives both activities the
    // same presenter.
    this.chapterAtyPresenterProvider =
        DoubleCheck.provider(ChapterAtyPresenter_Factory.create((Provider) chapterAtyModelProvider, viewProvider));
  }

  @Override
  public void inject(ChapterDetailWebActivity activity) {
    injectChapterDetailWebActivity(activity);
  }

  private ChapterDetailWebActivity injectChapterDetailWebActivity(ChapterDetailWebActivity instance) {
    // The first call here creates the model and presenter; later calls reuse them.
    BaseWebViewActivity_MembersInjector.injectMPresenter(instance, chapterAtyPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ChapterComponent.Builder {
    private ChapterAtyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChapterAtyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChapterComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // set; null arguments were already rejected by the setters above.
      Preconditions.checkBuilderRequirement(view, ChapterAtyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChapterComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from AppComponent raises a NullPointerException with this
      // message instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
