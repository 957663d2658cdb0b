// Stands in for com.zou.fastlibrary.utils.Log (FastLibrary): logging with a fixed tag.
package com.zou.fastlibrary.utils;

public final class Log {
    private static final String TAG = "FastLibrary";

    private Log() {
    }

    public static void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }
}
