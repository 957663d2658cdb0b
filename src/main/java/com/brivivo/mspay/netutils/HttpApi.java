package com.brivivo.mspay.netutils;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HttpApi {
    /**
     * Wallet balance; the reply carries "money" in yuan.
     */
    @FormUrlEncoded
    @POST("Wallet/getM")
    Observable<ResponseBody> getM(@Field("token") String token);

    /**
     * Pays money (yuan) from the wallet: token, money, memo, user_id.
     */
    @FormUrlEncoded
    @POST("Wallet/store")
    Observable<ResponseBody> store(@FieldMap Map<String, String> map);

    /**
     * Puts money (yuan) into the wallet once paid: token, money, memo.
     */
    @FormUrlEncoded
    @POST("Wallet/recharge")
    Observable<ResponseBody> recharge(@FieldMap Map<String, String> map);
}
