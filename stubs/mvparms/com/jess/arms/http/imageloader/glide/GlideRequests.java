// Stand-in for MVPArms (com.jess.arms): GlideRequests, the generated RequestManager facade; each load(...) starts a
// GlideRequest<Drawable> on Glide's RequestManager for the given host; clear(view) cancels that view's load.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Unlike generated GlideRequests, which extends RequestManager and inherits all its methods, this
 * wrapper offers only four load overloads and clear(View).
 */
public class GlideRequests {
    private final Glide glide;
    private final RequestManager requestManager;
    private final Context context;

    GlideRequests(Glide glide, RequestManager requestManager, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    private GlideRequest<Drawable> asDrawable() {
        return new GlideRequest<>(glide, requestManager, Drawable.class, context);
    }

    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) asDrawable().load(string);
    }

    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @Nullable Integer id) {
        return (GlideRequest<Drawable>) asDrawable().load(id);
    }

    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) asDrawable().load(bitmap);
    }

    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) asDrawable().load(drawable);
    }

    public void clear(@NonNull View view) {
        requestManager.clear(view);
    }
}
