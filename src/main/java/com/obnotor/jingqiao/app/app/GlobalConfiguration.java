/*
 * Registers this app's hooks with the framework's global configuration. One AppLifecycles object
 * seeds the RefWatcher in the component extras, and one fragment callback reads that watcher back
 * each time a fragment is destroyed. applyOptions and the activity hook add nothing. The fragment
 * lookup depends on AppLifecyclesImpl.onCreate having already run in the main process, because
 * that call is what puts the watcher into extras.
 */
package com.obnotor.jingqiao.app.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;

/**
 * 这里 {@link ConfigModule} 的实现类可以配置框架的全局配置,能够给 {@link Application}、Activity、{@link Fragment}
 * 添加对应的 ActivityLifecycleCallbacks、FragmentLifecycleCallbacks、{@link AppLifecycles} 的实现类
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //将 AppLifecycles 的实现类添加到 Application 的生命周期回调中，此对象的所有方法都会在 Application 的生命周期方法中被调用
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //将 FragmentLifecycleCallbacks 的实现类添加到 Fragment 的生命周期回调中，此对象的所有方法都会在 Fragment 的生命周期方法中被调用
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // The key must match the one used in AppLifecyclesImpl, the RefWatcher class name,
                // and the cast relies on that entry holding a RefWatcher.
                RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(RefWatcher.class.getName());
                refWatcher.watch(f);
            }
        });
    }
}
