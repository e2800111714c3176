/*
 * Wraps a media-picker library to select images or mixed media, take photos, pick audio or video,
 * and open the system file picker. A single shared instance comes from create(). Each picker
 * method first makes sure the directory at Constants.FILE_PATH exists and silently or with a toast
 * gives up if it cannot. It then configures the picker. Results return to the calling activity's
 * onActivityResult under a request code, or to a supplied callback in one variant.
 */
package com.obnotor.jingqiao.commonsdk.fileutils;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.commonsdk.imgaEngine.GlideEngine;

import java.io.File;

public class TakePictureUtil {
    /**
     * Returns the one shared instance; Holder is loaded on the first call and class initialisation
     * creates the instance exactly once.
     */
    public static TakePictureUtil create() {
        return TakePictureUtil.Holder.instance;
    }

    private static final class Holder {
        private static final TakePictureUtil instance = new TakePictureUtil();
    }

    /**
     * 自定义库的使用，图片的选择和裁切。
     */
    public void startPic(Activity context, int maxCount) {
        final String cacheDir = Constants.FILE_PATH;
        File file = new File(cacheDir);
        // The result of mkdirs is ignored; the second exists() check is what detects a directory
        // that could not be created.
        if (!file.exists()) {
            file.mkdirs();
        }

        if (!file.exists()) {
            return;
        }

        TimeUtils.getNowString();

        // Images only, 1 to maxCount in multiple mode, with camera, crop, compression and PNG
        // capture. The result reaches onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())        //  自定义的绑定
                .maxSelectNum(maxCount)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isPreviewEggs(true)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 自定义库的使用，图片的选择和裁切。
     */
    public void startPic(Activity activity, int maxCount, OnResultCallbackListener<LocalMedia> mOnResultCallbackListener) {
        final String cacheDir = Constants.FILE_PATH;
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (!file.exists()) {
            return;
        }

        TimeUtils.getNowString();

        PictureSelector.create((Activity) activity)
                .openGallery(PictureMimeType.ofAll())
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())        //  自定义的绑定
                .maxSelectNum(maxCount)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isPreviewEggs(true)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .forResult(mOnResultCallbackListener);
    }

    /**
     * Caller-chosen request code; cropping, crop frame and crop grid follow the flags, while
     * free-style cropping is fixed off.
     */
    public void startPic(Activity context, int requestCode, int maxCount, boolean isCrop, boolean isShowCropFrame, boolean isShowCropGrid, int cropWidth, int cropHeight) {
        final String cacheDir = Constants.FILE_PATH;
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (!file.exists()) {
            // Unlike the first two variants, a missing directory is reported to the user with a
            // toast.
            ToastUtils.showShort("获取路径失败");
            return;
        }

        String name = TimeUtils.getNowString();

        // Camera shots are written to a file named from the current time; if the time string were
        // X the path would be FILE_PATH/X.png.
        final String uriPath = cacheDir + "/" + name + ".png";

        // Besides the shared settings, this variant halves thumbnail size with
        // sizeMultiplier(0.5f), enables GIFs, mutes the click sound and passes 100 to
        // minimumCompressSize.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .maxSelectNum(maxCount)
                .imageEngine(GlideEngine.createGlideEngine())        //  自定义的绑定
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(isCrop)
                .compress(true) // 压缩
                .hideBottomControls(true)
                .isGif(true)
                .circleDimmedLayer(false)
                .showCropFrame(isShowCropFrame)
                .showCropGrid(isShowCropGrid)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(false)   //裁剪旋转 默认不旋转
                .scaleEnabled(true)
                .isDragFrame(true)     //  是否可拖动裁剪框
                .freeStyleCropEnabled(false)
                .setOutputCameraPath(uriPath)
                .forResult(requestCode);
    }

    /**
     * 拍照
     */
    public void takePic(Activity context) {
        final String cacheDir = Constants.FILE_PATH;
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!file.exists()) {
            return;
        }
        // Opens the camera directly with no cropping and saves into the cache directory itself;
        // the result arrives under request code 909.
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(cacheDir)
                .imageEngine(GlideEngine.createGlideEngine())        //  自定义的绑定
                .isEnableCrop(false)  //是否裁剪
                .forResult(909);       //结果回调onActivityResult()
    }


    /**
     * 调用系统文件选择，可多选
     */
    public void takeFileWithSystem(Activity context) {
        // Any MIME type, openable documents only, multiple selection allowed; with several files
        // chosen Android returns them in the result's ClipData, under code 10001.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent
                .addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        context.startActivityForResult(intent, 10001);
    }


    /**
     * 选择音频
     */
    private void takeAudio(Activity context) {
        // Uses the same request code 909 as takePic and takeVideo, so onActivityResult cannot tell
        // these pickers apart by code alone.
        final String cacheDir = Constants.FILE_PATH;
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!file.exists()) {
            return;
        }
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofAudio())
                .setOutputCameraPath(cacheDir)
                .imageEngine(GlideEngine.createGlideEngine())        //  自定义的绑定
                .isEnableCrop(false)  //是否裁剪
                .forResult(909);       //结果回调onActivityResult()
    }

    /**
     * 选择视频
     */
    private void takeVideo(Activity context) {
        final String cacheDir = Constants.FILE_PATH;
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        // A failed directory creation shows a toast here, unlike takeAudio.
        if (!file.exists()) {
            ToastUtils.showShort("获取路径失败");
            return;
        }
        // Unlike the other picker calls, no image engine is set for this video gallery.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofVideo())
                .setOutputCameraPath(cacheDir)
                .enableCrop(false)
                .forResult(909);
    }

}
