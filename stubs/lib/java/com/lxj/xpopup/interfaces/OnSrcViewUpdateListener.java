// Stands in for com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (XPopup).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** The image viewer turned to another image; the listener may name that image's thumbnail. */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
