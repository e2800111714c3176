/*
 * Builds and runs a Glide image request from a CommonImageConfigImpl, and can also cancel loads
 * and empty Glide's caches. loadImage first checks its inputs, then maps the config's numeric
 * cache code to a disk cache strategy. It then adds the optional transition, transformations,
 * placeholders, size and decode format, and finally loads into the config's ImageView. clear
 * cancels pending loads on the config's image views and, when flagged, empties the disk cache on
 * an IO thread and the memory cache on the main thread. applyGlideOptions only logs a warning and
 * leaves the builder unchanged.
 */
package com.obnotor.jingqiao.commonsdk.imgaEngine.Strategy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.utils.Preconditions;
import com.obnotor.jingqiao.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl>,
    GlideAppliesOptions {
    @Override
    public void loadImage(Context context, CommonImageConfigImpl commonImageConfig) {

        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(commonImageConfig, "ImageConfigImpl is required");
        // A null or empty URL throws NullPointerException directly, before any request is built.
        if (TextUtils.isEmpty(commonImageConfig.getUrl())) {
            throw new NullPointerException("Url is required");
        }

        Preconditions.checkNotNull(commonImageConfig.getImageView(), "ImageView is required");

        @SuppressWarnings("unchecked")
        GlideRequest<Drawable> glideRequest =
            GlideArms.with(context).load(commonImageConfig.getUrl());


        // Cache codes map as 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA and 4 AUTOMATIC; any other value,
        // such as 7 or -1, falls back to ALL, just like 0.
        switch (commonImageConfig.getCacheStrategy()) {
            case 0:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (commonImageConfig.isCrossFade()) {
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        }

        // The transform calls here and the crop calls further down all act on the same request in
        // source order, so reordering them can change which transformation the request ends with.
        if (commonImageConfig.isImageRadius()) {
            glideRequest.transform(new RoundedCorners(commonImageConfig.getImageRadius()));
        }

        if (commonImageConfig.isBlurImage()) {
            glideRequest.transform(new BlurTransformation(commonImageConfig.getBlurValue()));
        }


        if (commonImageConfig.getTransformation() != null) {
            glideRequest.transform(commonImageConfig.getTransformation());
        }


        // Glide keeps only one placeholder, so when both a drawable and a non-zero resource id are
        // given, the id set next is the one that applies.
        if (commonImageConfig.getPlaceHolderDrawble() != null) {
            glideRequest.placeholder(commonImageConfig.getPlaceHolderDrawble());
        }

        // A value of 0 means "not set" for the placeholder, error and fallback resource ids.
        if (commonImageConfig.getPlaceholder() != 0) {
            glideRequest.placeholder(commonImageConfig.getPlaceholder());
        }

        if (commonImageConfig.getErrorPic() != 0) {
            glideRequest.error(commonImageConfig.getErrorPic());
        }

        if (commonImageConfig.getFallback() != 0) {
            glideRequest.fallback(commonImageConfig.getFallback());
        }

        // The size is overridden only when both dimensions are non-zero; for example, 200 by 0
        // leaves the request at its default size.
        if (commonImageConfig.getResizeX() != 0 && commonImageConfig.getResizeY() != 0) {
            glideRequest.override(commonImageConfig.getResizeX(), commonImageConfig.getResizeY());
        }

        if (commonImageConfig.isCropCenter()) {
            glideRequest.centerCrop();
        }

        if (commonImageConfig.isCropCircle()) {
            glideRequest.circleCrop();
        }

        if (commonImageConfig.decodeFormate() != null) {
            glideRequest.format(commonImageConfig.decodeFormate());
        }

        if (commonImageConfig.isFitCenter()) {
            glideRequest.fitCenter();
        }


        // into starts the load, so every option must be applied before this call.
        glideRequest.into(commonImageConfig.getImageView());
    }

    @Override
    public void clear(Context context, CommonImageConfigImpl commonImageConfig) {
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(commonImageConfig, "ImageConfigImpl is required");

        final Context ctx = context;

        // A null or empty array skips cancellation; otherwise each view's pending request is
        // cleared through the request manager for this context.
        if (null != commonImageConfig.getImageViews()
            && commonImageConfig.getImageViews().length > 0) {
            for (ImageView imageView : commonImageConfig.getImageViews()) {
                GlideArms.get(context).getRequestManagerRetriever().get(context).clear(imageView);
            }
        }

        if (commonImageConfig.isClearDiskCache()) {
            // just(0) emits a dummy item only to move the work onto the IO scheduler, because
            // Glide requires clearDiskCache to run off the main thread.
            Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Glide.get(ctx).clearDiskCache();
                    }
                });
        }

        if (commonImageConfig.isClearMemory()) {
            // Glide requires clearMemory to run on the main thread, so this chain switches to the
            // Android main scheduler.
            Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Glide.get(ctx).clearMemory();
                    }
                });
        }
    }

    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        // Nothing is applied to the builder; the call only logs a warning.
        Timber.w("applyGlideOptions");
    }
}
