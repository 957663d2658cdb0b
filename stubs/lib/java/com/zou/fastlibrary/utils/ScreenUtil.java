// Stands in for com.zou.fastlibrary.utils.ScreenUtil (FastLibrary).
package com.zou.fastlibrary.utils;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
