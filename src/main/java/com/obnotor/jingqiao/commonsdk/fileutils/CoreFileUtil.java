/*
 * Writes bitmaps to disk through AndroidUtilCode's ImageUtils.save. Images go either under the
 * app's working directory as PNG or into the public Pictures directory as JPEG. Each method
 * returns the written path, or null when saving fails.
 */
package com.obnotor.jingqiao.commonsdk.fileutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.ImageUtils;
import com.obnotor.jingqiao.commonsdk.core.Constants;

import java.io.File;

/**
 * 图片保存
 */
public class CoreFileUtil {

    /**
     * 保存到应用目录，返回文件路径；失败返回 null
     */
    public static String saveToFile(Bitmap bmp) {
        // The file name is the current time in milliseconds, for example FILE_PATH/<millis>.png,
        // so names are only as unique as that clock.
        String path = Constants.FILE_PATH + "/" + System.currentTimeMillis() + ".png";
        return ImageUtils.save(bmp, path, Bitmap.CompressFormat.PNG) ? path : null;
    }

    /**
     * 保存到系统相册目录并通知媒体库，返回文件路径；失败返回 null
     */
    public static String saveImgToSystem(Context context, String name, Bitmap bmp) {
        // The caller's name gets .jpg appended; for example "poster" becomes Pictures/poster.jpg.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name + ".jpg");
        if (!ImageUtils.save(bmp, file, Bitmap.CompressFormat.JPEG)) {
            return null;
        }
        // Runs only after a successful save. The scan lets gallery apps list the new file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file.getAbsolutePath();
    }
}
