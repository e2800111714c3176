/*
 * Keeps the Application in a static field so code without a Context can reach it.
 */
package com.obnotor.jingqiao.commonsdk.core;

import android.app.Application;

/**
 * 全局 Application，由 {@link AppLifecyclesImpl} 在启动时设置
 */
public class MyAppContext {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Returns null until init has run.
     */
    public static Application getApplication() {
        return sApplication;
    }
}
