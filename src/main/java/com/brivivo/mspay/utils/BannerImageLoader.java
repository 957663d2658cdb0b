package com.brivivo.mspay.utils;

import android.content.Context;
import android.widget.ImageView;

import com.brivivo.mspay.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/** Draws a goods item's pictures (URLs) on the product page banner with Glide. */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().placeholder(R.mipmap.img_def_rectangle)).into(imageView);
    }
}
