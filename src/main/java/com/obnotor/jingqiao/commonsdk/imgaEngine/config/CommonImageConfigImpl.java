package com.obnotor.jingqiao.commonsdk.imgaEngine.config;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * CommonGlideImageLoaderStrategy 的图片请求配置
 */
public class CommonImageConfigImpl extends ImageConfig {
    /**
     * 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC
     */
    private int cacheStrategy;
    private int fallback;
    private int imageRadius;
    private int blurValue;
    private BitmapTransformation transformation;
    private ImageView[] imageViews;
    private Drawable placeHolderDrawble;
    private int resizeX;
    private int resizeY;
    private DecodeFormat decodeFormate;
    private boolean isCrossFade;
    private boolean isCropCenter;
    private boolean isCropCircle;
    private boolean isFitCenter;
    private boolean isClearMemory;
    private boolean isClearDiskCache;

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isBlurImage() {
        return blurValue > 0;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public Drawable getPlaceHolderDrawble() {
        return placeHolderDrawble;
    }

    public int getResizeX() {
        return resizeX;
    }

    public int getResizeY() {
        return resizeY;
    }

    public DecodeFormat decodeFormate() {
        return decodeFormate;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCropCenter() {
        return isCropCenter;
    }

    public boolean isCropCircle() {
        return isCropCircle;
    }

    public boolean isFitCenter() {
        return isFitCenter;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }
}
