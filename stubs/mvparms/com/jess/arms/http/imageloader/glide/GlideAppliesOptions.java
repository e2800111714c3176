// Stand-in for MVPArms (com.jess.arms): GlideAppliesOptions, lets an image strategy adjust Glide's GlideBuilder.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public interface GlideAppliesOptions {
    void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
