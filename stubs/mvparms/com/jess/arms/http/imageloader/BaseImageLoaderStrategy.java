// Stand-in for MVPArms (com.jess.arms): BaseImageLoaderStrategy, an image loading strategy over an ImageConfig.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
