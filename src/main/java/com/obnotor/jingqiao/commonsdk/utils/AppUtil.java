/*
 * Copies plain text to the system clipboard; create() returns a new instance, and ClipText is
 * called on it.
 */
package com.obnotor.jingqiao.commonsdk.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class AppUtil {

    public static AppUtil create() {
        return new AppUtil();
    }
    /**
     * 复制到剪切板
     * @param content
     */
    public void ClipText(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and replaces the current primary clip.
        ClipData clipData = ClipData.newPlainText("text", content);
        cmb.setPrimaryClip(clipData);
    }

}
