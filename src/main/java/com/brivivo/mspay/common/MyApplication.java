package com.brivivo.mspay.common;

import android.app.Application;
import android.content.Context;

import com.brivivo.mspay.entity.DeliveryAddressBean;
import com.brivivo.mspay.entity.ProductTrans;
import com.brivivo.mspay.utils.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: gives code without a Context of its own the app's one, and keeps the shop's cart (in
 * memory) and the delivery addresses (saved, so they outlive a restart).
 */
public class MyApplication extends Application {
    private static MyApplication sContext;
    private List<ProductTrans> mProduct;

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

    /** The cart as stored (the same list object each time), or null when none is stored. */
    public List<ProductTrans> getProduct() {
        return mProduct;
    }

    public void setProduct(List<ProductTrans> product) {
        mProduct = product;
    }

    /** Forgets the stored cart; the list itself is left as it is, since callers store it again. */
    public void clearProduct() {
        mProduct = null;
    }

    /** The saved addresses, a new list each time (empty when none are saved). */
    public List<DeliveryAddressBean> getAddr() {
        List<DeliveryAddressBean> list = new Gson().fromJson(new Preference(this, "address").get("list"),
                new TypeToken<List<DeliveryAddressBean>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setAddr(List<DeliveryAddressBean> list) {
        new Preference(this, "address").put("list", new Gson().toJson(list));
    }
}
