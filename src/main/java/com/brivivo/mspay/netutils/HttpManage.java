/*
 * Builds one Retrofit client for the wallet API on first use and hands out the HttpApi proxy
 * created from it. toSubscribe then runs any call from that proxy off the main thread and delivers
 * the result back on it.
 */
package com.brivivo.mspay.netutils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpManage {

    /**
     * HttpApi paths such as Wallet/getM resolve against this, and Retrofit only accepts a base URL
     * ending in a slash.
     */
    private static final String BASE_URL = "https://www.shop.example/api/";
    private static HttpManage instance;
    private final HttpApi httpApi;

    private HttpManage() {
        // No converter factory is added, so every HttpApi method must return ResponseBody; the
        // RxJava2 adapter lets those methods return Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    /**
     * Synchronized, so concurrent first calls still build only one instance.
     */
    public static synchronized HttpManage getInstance() {
        if (instance == null) {
            instance = new HttpManage();
        }
        return instance;
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    /**
     * Runs the call on an io thread and hands the reply to the subscriber on the main thread.
     */
    public void toSubscribe(Observable<ResponseBody> observable, Observer<ResponseBody> subscriber) {
        // subscribeOn picks the thread the request runs on; observeOn moves onNext, onError and
        // onComplete to the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
