package com.brivivo.mspay.common;

import android.app.Application;
import android.content.Context;

/** The app's Application: gives code without a Context of its own the app's one. */
public class MyApplication extends Application {
    private static MyApplication sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static MyApplication getsContext() {
        return sContext;
    }

    public static Context getContext() {
        return sContext;
    }
}
