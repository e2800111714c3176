/*
 * Opens the ImagePreview viewer for one image URL or a list of URLs. It always starts at the first
 * image, hides the download button, and enables closing by tap, drag and upward drag. Instances
 * hold no state, so create() and the constructor give equivalent objects.
 */
package com.obnotor.jingqiao.commonres.imgs;

import android.content.Context;

import cc.shinichi.library.ImagePreview;

import java.util.List;

public class PictureViewWindow {


    public static PictureViewWindow create() {
        return new PictureViewWindow();
    }

    public PictureViewWindow() {
        super();
    }


    /**
     * Configures the shared ImagePreview singleton and starts it. setIndex(0) is the only
     * meaningful start here because exactly one image is passed through setImage.
     */
    public void showPicture(Context context, String url) {
        ImagePreview
                .getInstance()
                // 上下文；
                .setContext(context)
                // 从第几张图片开始，索引从0开始哦；
                .setIndex(0)
                .setShowDownButton(false)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setEnableUpDragClose(true)
                // 只有一张图片的情况，可以直接传入这张图片的url；
                .setImage(url)
                // 开启预览；
                .start();
    }


    private void showPicture(Context context, List<String> pictureLists) {
        ImagePreview
                .getInstance()
                // 上下文；
                .setContext(context)
                // 从第几张图片开始，索引从0开始哦；
                .setIndex(0)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setEnableUpDragClose(true)
                .setShowDownButton(false)
                .setImageList(pictureLists)
                // 开启预览；
                .start();
    }
}
