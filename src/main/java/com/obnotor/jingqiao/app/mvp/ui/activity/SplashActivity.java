/*
 * Opens the main screen through the app router and closes itself at once, so Back from the main
 * screen does not return here.
 */
package com.obnotor.jingqiao.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;

/** The launcher: leads on to the main screen. */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppRouterUtils.navigation(this, "/app/MainActivity");
        finish();
    }
}
