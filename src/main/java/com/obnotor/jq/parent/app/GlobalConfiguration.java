/*
 * Plugs into the framework as a config module: it keeps the default global options, registers one
 * AppLifecyclesImpl so its hooks run with the Application's own lifecycle, and adds no Activity or
 * Fragment callbacks.
 */
package com.obnotor.jq.parent.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 全局配置
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * Nothing is set on the builder, so the framework's default global settings stay in effect.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {


    }

    /**
     * Each call appends a new instance.
     */
    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类 Application 对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }


    /**
     * The list is left as passed.
     */
    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在Activity(包含三方库)对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
    }

    /**
     * Left empty, so no Fragment callbacks are added.
     */
    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }


}
