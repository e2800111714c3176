/*
 * Carries the options of one image request for the Glide loader strategy. The url, target view,
 * placeholder and error image are fields inherited from ImageConfig. This class adds cache, crop,
 * blur, radius, resize, decode-format and cache-clearing choices. Options are set through chained
 * setters and read back through getters; nothing here loads an image.
 */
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
    /**
     * fallback is 0 until set, like every int option here.
     */
    private int fallback;
    /**
     * Radius and blur count as enabled only when positive; isImageRadius and isBlurImage check
     * that.
     */
    private int imageRadius;
    private int blurValue;
    /**
     * Stays null unless a custom transformation is given.
     */
    private BitmapTransformation transformation;
    /**
     * An array of target views, kept apart from the single inherited imageView.
     */
    private ImageView[] imageViews;
    /**
     * A Drawable placeholder, in addition to the inherited int placeholder.
     */
    private Drawable placeHolderDrawble;
    /**
     * resizeX and resizeY stay 0 unless set.
     */
    private int resizeX;
    private int resizeY;
    /**
     * null until setDecodeFormate is called.
     */
    private DecodeFormat decodeFormate;
    /**
     * Every boolean option is false until its setter turns it on.
     */
    private boolean isCrossFade;
    private boolean isCropCenter;
    private boolean isCropCircle;
    private boolean isFitCenter;
    /**
     * isClearMemory and isClearDiskCache are only flags here; any clearing happens in whatever
     * reads this config.
     */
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

    /**
     * True only for a positive radius: setImageRadius(8) gives true, while 0 or -3 gives false.
     */
    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    /**
     * Blur follows the same rule: 25 gives true, and 0 gives false.
     */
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

    /**
     * The getter for decodeFormate has no get or is prefix, so callers use this name.
     */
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

    // Setters return this, so a request's options are set in one chain before it goes to
    // CommonGlideImageLoaderStrategy.
    public CommonImageConfigImpl setUrl(String url) {
        // url, imageView, placeholder and errorPic are ImageConfig fields, assigned here directly.
        this.url = url;
        return this;
    }

    public CommonImageConfigImpl setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public CommonImageConfigImpl setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public CommonImageConfigImpl setErrorPic(int errorPic) {
        this.errorPic = errorPic;
        return this;
    }

    /**
     * The value is stored without a range check, so numbers outside 0 to 4 are kept as given.
     */
    public CommonImageConfigImpl setCacheStrategy(int cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    public CommonImageConfigImpl setFallback(int fallback) {
        this.fallback = fallback;
        return this;
    }

    public CommonImageConfigImpl setImageRadius(int imageRadius) {
        this.imageRadius = imageRadius;
        return this;
    }

    public CommonImageConfigImpl setBlurValue(int blurValue) {
        this.blurValue = blurValue;
        return this;
    }

    public CommonImageConfigImpl setTransformation(BitmapTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    /**
     * Stores the array reference, so later writes to the caller's array show through.
     */
    public CommonImageConfigImpl setImageViews(ImageView[] imageViews) {
        this.imageViews = imageViews;
        return this;
    }

    public CommonImageConfigImpl setPlaceHolderDrawble(Drawable placeHolderDrawble) {
        this.placeHolderDrawble = placeHolderDrawble;
        return this;
    }

    public CommonImageConfigImpl setResizeX(int resizeX) {
        this.resizeX = resizeX;
        return this;
    }

    public CommonImageConfigImpl setResizeY(int resizeY) {
        this.resizeY = resizeY;
        return this;
    }

    public CommonImageConfigImpl setDecodeFormate(DecodeFormat decodeFormate) {
        this.decodeFormate = decodeFormate;
        return this;
    }

    public CommonImageConfigImpl setCrossFade(boolean isCrossFade) {
        this.isCrossFade = isCrossFade;
        return this;
    }

    public CommonImageConfigImpl setCropCenter(boolean isCropCenter) {
        this.isCropCenter = isCropCenter;
        return this;
    }

    /**
     * The crop and fit flags are independent. Setting one does not clear another, so a request can
     * carry several.
     */
    public CommonImageConfigImpl setCropCircle(boolean isCropCircle) {
        this.isCropCircle = isCropCircle;
        return this;
    }

    public CommonImageConfigImpl setFitCenter(boolean isFitCenter) {
        this.isFitCenter = isFitCenter;
        return this;
    }

    public CommonImageConfigImpl setClearMemory(boolean isClearMemory) {
        this.isClearMemory = isClearMemory;
        return this;
    }

    public CommonImageConfigImpl setClearDiskCache(boolean isClearDiskCache) {
        this.isClearDiskCache = isClearDiskCache;
        return this;
    }
}
