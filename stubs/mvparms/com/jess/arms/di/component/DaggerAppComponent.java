// Stand-in for MVPArms (com.jess.arms): DaggerAppComponent, the AppComponent implementation (written by hand in the
// style of Dagger's output; every object is created once per component).
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final AppManager appManager;

  private final IRepositoryManager repositoryManager;

  private final RxErrorHandler rxErrorHandler;

  private final ImageLoader imageLoader;

  private final Map<String, Object> extras;

  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
    this.appManager = AppManager.getAppManager().init(applicationParam);
    this.repositoryManager = new RepositoryManager();
    // The listener is always ResponseErrorListener.EMPTY, because this builder takes no
    // GlobalConfigModule; in MVPArms it comes from GlobalConfigModule, which falls back to EMPTY
    // only when none was set.
    this.rxErrorHandler = RxErrorHandler.builder().with(applicationParam).responseErrorListener(ResponseErrorListener.EMPTY).build();
    this.imageLoader = new ImageLoader();
    this.extras = new HashMap<>();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public AppManager appManager() {
    return appManager;
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManager;
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandler;
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public Map<String, Object> extras() {
    return extras;
  }

  public static final class Builder {
    private Application application;

    private Builder() {
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
