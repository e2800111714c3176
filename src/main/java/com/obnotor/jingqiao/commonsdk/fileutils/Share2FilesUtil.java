/*
 * Opens a local file in another app through an ACTION_VIEW intent, or shares a file or image
 * through ShareFilesManager's system share. Paths become Uris via UriUtils.file2Uri. One shared
 * instance comes from create().
 */
package com.obnotor.jingqiao.commonsdk.fileutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 打开与分享本地文件（基于 {@link ShareFilesManager} 的系统分享）
 */
public class Share2FilesUtil {

    /**
     * The holder idiom creates the instance once, on the first create(), through class
     * initialisation.
     */
    public static Share2FilesUtil create() {
        return Holder.instance;
    }

    private static final class Holder {
        private static final Share2FilesUtil instance = new Share2FilesUtil();
    }

    public void openFile(Context context, String path) {
        // The MIME type comes from the lower-cased extension; for example, report.PDF gives pdf,
        // which maps to application/pdf. An unmapped extension falls back to
        // ShareContentType.FILE.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the intent. The read grant lets the receiving
        // app open the Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(UriUtils.file2Uri(new File(path)), type == null ? ShareContentType.FILE : type);
        try {
            // When no app handles the type, a short toast replaces the crash.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }

    /**
     * Shares under the generic file content type; only activity is passed on.
     */
    public void shareFile(Context context, Activity activity, String path) {
        share(activity, ShareContentType.FILE, path);
    }

    public void shareImage(Activity activity, Context context, String imagePath) {
        share(activity, ShareContentType.IMAGE, imagePath);
    }

    /**
     * Does exactly what shareImage does.
     */
    public void shareImage1(Activity activity, Context context, String imagePath) {
        shareImage(activity, context, imagePath);
    }

    /**
     * Builds a new ShareFilesManager for each call, with a fixed title for the share chooser.
     */
    private void share(Activity activity, String contentType, String path) {
        new ShareFilesManager.Builder(activity)
                .setContentType(contentType)
                .setTitle("分享")
                .setShareFileUri(UriUtils.file2Uri(new File(path)))
                .build()
                .shareBySystem();
    }
}
