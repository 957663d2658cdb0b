// Stands in for com.zou.fastlibrary.image.ImageLoader (FastLibrary): loads through Glide.
package com.zou.fastlibrary.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads the image at url into the view. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
