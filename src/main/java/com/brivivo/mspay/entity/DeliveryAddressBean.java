package com.brivivo.mspay.entity;

import java.io.Serializable;

/** A delivery address the app keeps: receiver, phone, address and whether it is the default one. */
public class DeliveryAddressBean implements Serializable {
    private String name;
    private String tel;
    private String addr;
    private boolean defaultX;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public boolean isDefaultX() {
        return defaultX;
    }

    public void setDefaultX(boolean defaultX) {
        this.defaultX = defaultX;
    }
}
