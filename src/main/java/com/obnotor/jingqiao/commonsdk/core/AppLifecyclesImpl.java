/*
 * Runs the commonsdk start-up work when the framework dispatches onCreate. It first records the
 * Application for global access, then sets up AndroidUtilCode, ARouter, the shared EasyHttp client
 * and the file downloader. attachBaseContext and onTerminate do nothing.
 */
package com.obnotor.jingqiao.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.liulishuo.filedownloader.FileDownloader;
import com.obnotor.jingqiao.commonsdk.BuildConfig;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.interceptors.MyInterceptor;
import com.squareup.leakcanary.LeakCanary;
import com.zhouyou.http.EasyHttp;

/**
 * 启动时初始化：ARouter、全局 Application（含 AndroidUtilCode）、EasyHttp（基础地址与请求头拦截器）、文件下载
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary's heap-analysis process also runs onCreate, so returning here skips every
        // setup step in that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        MyAppContext.init(application);
        Utils.init(application);
        // ARouter's log and debug modes only take effect when switched on before ARouter.init.
        if (BuildConfig.LOG_DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        EasyHttp.init(application);
        // This must come after EasyHttp.init. The base url passes through HttpManager.host, so a
        // set backend.host system property replaces its scheme and host. Every request from this
        // client then goes through MyInterceptor.
        EasyHttp.getInstance()
                .setBaseUrl(HttpManager.host(BuildConfig.baseUrl))
                .addInterceptor(new MyInterceptor());
        FileDownloader.setup(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
