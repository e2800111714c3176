/*
 * Registers commonsdk with the framework's ConfigModule mechanism. Its one contribution is adding
 * AppLifecyclesImpl to the application lifecycle list, so the start-up setup runs when the
 * framework dispatches Application callbacks. Global options, activity callbacks and fragment
 * callbacks are left as they are.
 */
package com.obnotor.jingqiao.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * commonsdk 的全局配置：通过 {@link AppLifecyclesImpl} 在启动时初始化路由、网络和存储
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // This appends to the shared list, so lifecycles added by other modules still run.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
