// Stand-in for MVPArms (com.jess.arms): ArmsUtils, the AppComponent lookup and activity start helpers.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // A null context gives a bare NullPointerException here; MVPArms checks it first with a
        // message.
        if (!(context.getApplicationContext() instanceof App)) {
            throw new IllegalStateException(context.getApplicationContext().getClass().getName() + " must be implements " + App.class.getName());
        }
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void startActivity(Intent content) {
        AppManager.getAppManager().startActivity(content);
    }
}
