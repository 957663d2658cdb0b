// Stands in for com.youth.banner.loader.ImageLoaderInterface (youth banner).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page and draws an image (as passed to Banner.setImages) into it. */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
