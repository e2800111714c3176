/*
 * Application-level hooks for the teacher app; only onCreate has a body, and it just returns early
 * when running in the LeakCanary analysis process.
 */
package com.obnotor.jq.teacher.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * 初期化操作
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }


    @Override
    public void onCreate(@NonNull Application application) {
        // That process exists to analyse heap dumps, so app start-up work must not run there.
        if (LeakCanary.isInAnalyzerProcess(application)) {

            return;
        }
    }


    //应用程序终止的时候调用
    @Override
    public void onTerminate(@NonNull Application application) {

    }

}
