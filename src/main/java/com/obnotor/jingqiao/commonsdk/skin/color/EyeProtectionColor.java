/*
 * Fixed orange ARGB color whose alpha is alpha*255 truncated, so 0.5 gives 127.
 */
package com.obnotor.jingqiao.commonsdk.skin.color;

import android.graphics.Color;

/**
 * 护眼色：暖黄色滤镜，参数为不透明度（0..1）
 */
public class EyeProtectionColor {
    private final int color;

    public EyeProtectionColor(float alpha) {
        color = Color.argb((int) (alpha * 255), 255, 170, 0);
    }

    public int getColor() {
        return color;
    }
}
