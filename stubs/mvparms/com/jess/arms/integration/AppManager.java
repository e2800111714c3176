// Stand-in for MVPArms (com.jess.arms): AppManager, keeps the current activity and starts activities from it.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * Unlike MVPArms' AppManager, which also keeps a list of live activities, this stub tracks only
 * the current one.
 */
public final class AppManager {
    private static AppManager sAppManager;
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            sAppManager = new AppManager();
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void startActivity(Intent intent) {
        if (mCurrentActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        mCurrentActivity.startActivity(intent);
    }
}
