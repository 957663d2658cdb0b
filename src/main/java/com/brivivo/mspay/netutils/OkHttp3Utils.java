package com.brivivo.mspay.netutils;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttp3Utils {

    private static OkHttp3Utils instance;
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttp3Utils getInstance() {
        if (instance == null) {
            instance = new OkHttp3Utils();
        }
        return instance;
    }

    /**
     * Handler of the main thread; the Gson callbacks post their results to it.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * POSTs the JSON text to url. The callback runs on an OkHttp worker thread.
     */
    public static void doPostJson(String url, String json, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }
}
