package com.brivivo.mspay.entity;

import java.io.Serializable;

/** A merchant: its payee id (the wallet's user_id), name, type, address, phone, intro and avatar path. */
public class ShopBean implements Serializable {
    private final String id;
    private final String name;
    private final String type;
    private final String shop_address;
    private final String phone;
    private final String intro;
    private final String avatar;

    public ShopBean(String id, String name, String type, String shop_address, String phone, String intro, String avatar) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.shop_address = shop_address;
        this.phone = phone;
        this.intro = intro;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getShop_address() {
        return shop_address;
    }

    /** No location of a merchant is known, so no distance is shown. */
    public String getDistance() {
        return "";
    }

    public String getPhone() {
        return phone;
    }

    public String getIntro() {
        return intro;
    }

    public String getAvatar() {
        return avatar;
    }
}
