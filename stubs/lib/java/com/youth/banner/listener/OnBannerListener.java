// Stands in for com.youth.banner.listener.OnBannerListener (youth banner).
package com.youth.banner.listener;

/** A tap on a banner page; position is the index into the images list. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
