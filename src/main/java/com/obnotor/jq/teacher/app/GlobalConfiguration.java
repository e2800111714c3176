/*
 * Configuration module that registers the teacher app's lifecycle hooks. It leaves the global
 * builder and the fragment and activity callbacks untouched, and only adds one AppLifecyclesImpl
 * to the application lifecycle list.
 */
package com.obnotor.jq.teacher.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    /**
     * Adds no options, so every global setting keeps the builder's defaults.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    //添加Fragment生命周期回调
    @Override
    public void injectFragmentLifecycle(@NonNull Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    //添加Activity生命周期回调
    @Override
    public void injectActivityLifecycle(@NonNull Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    //添加Application生命周期回调
    @Override
    public void injectAppLifecycle(@NonNull Context context, List<AppLifecycles> lifecycles) {
        // Appends rather than replaces, so any entries already in the list are kept and still run.
        lifecycles.add(new AppLifecyclesImpl());
    }
}
