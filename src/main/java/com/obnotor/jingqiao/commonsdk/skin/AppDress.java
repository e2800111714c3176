/*
 * Lays a full-window colored View over every activity. tint stores the color in static state,
 * registers a resume callback once so activities resumed later get the same cover, then updates
 * every activity already open. apply finds the cover by its tag in the decor view. It adds the
 * cover if missing and recolors it, or removes it when the color is null.
 */
package com.obnotor.jingqiao.commonsdk.skin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.obnotor.jingqiao.commonsdk.skin.color.EyeProtectionColor;

/**
 * 给所有页面盖上一层颜色（护眼模式）；null 去掉
 */
public class AppDress {
    private static final String TAG = "AppDress";
    private static EyeProtectionColor sColor;
    private static boolean sRegistered;

    public static void tint(EyeProtectionColor color) {
        sColor = color;
        // The flag keeps the callback from being added again on later calls.
        if (!sRegistered) {
            sRegistered = true;
            ActivityUtils.addActivityLifecycleCallbacks(new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    apply(activity);
                }
            });
        }
        for (Activity activity : ActivityUtils.getActivityList()) {
            apply(activity);
        }
    }

    private static void apply(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View cover = decor.findViewWithTag(TAG);
        if (sColor == null) {
            if (cover != null) {
                decor.removeView(cover);
            }
            return;
        }
        if (cover == null) {
            cover = new View(activity);
            cover.setTag(TAG);
            decor.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        cover.setBackgroundColor(sColor.getColor());
    }
}
