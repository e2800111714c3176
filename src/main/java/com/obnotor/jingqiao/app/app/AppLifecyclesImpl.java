/*
 * Hooks into the framework's application lifecycle. Outside LeakCanary's analyzer process, it
 * stores a disabled RefWatcher in the app component's extras under the RefWatcher class name,
 * where the fragment-destroy callback later looks it up.
 */
package com.obnotor.jingqiao.app.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
        //这里比 onCreate 先执行
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // The analyzer process runs the same Application, so returning early here skips
        // registering anything in that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //分析进程, 不要初始化应用。
            return;
        }
        //放入已禁用的 RefWatcher, Fragment 销毁时会从 extras 中取出使用
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
