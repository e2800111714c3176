/*
 * Implements the framework's application lifecycle hooks for this module. attachBaseContext and
 * onTerminate do nothing, and onCreate only checks whether it is running in LeakCanary's analysis
 * process and returns early there.
 */
package com.obnotor.jq.student.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * 组件的 Application 生命周期回调
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        //LeakCanary 分析进程中不做处理
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
