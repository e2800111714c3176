/*
 * Renders the whole content of a WebView or ScrollView, not just the visible part, into a new
 * ARGB_8888 bitmap. It sizes a canvas to the full content height, fills it white, then lets the
 * view draw itself onto it.
 */
package com.obnotor.jingqiao.commonsdk.fileutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.ScrollView;

/**
 * 长截图
 */
public class ScreenCaptureUtils {

    /**
     * 整个网页（不只可见部分）
     */
    public static Bitmap getFullWebViewSnapshot(WebView webView) {
        // Content height is multiplied by the WebView's scale; for example, 1000 at scale 2.0
        // gives 2000. The view's own height is the minimum when the content is shorter.
        int height = Math.max((int) (webView.getContentHeight() * webView.getScale()), webView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling white first makes parts the view leaves transparent come out white in the image.
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * ScrollView 的全部内容
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        // Sums the heights of all children. The view must be laid out: a width or total height of
        // 0 makes Bitmap.createBitmap throw.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }
}
