// Stands in for com.lxj.xpopup.interfaces.XPopupImageLoader (XPopup).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Draws the image viewer's images. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a file, for saving; null when not available. */
    File getImageFile(Context context, Object uri);
}
