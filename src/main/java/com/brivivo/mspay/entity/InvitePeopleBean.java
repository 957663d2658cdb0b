package com.brivivo.mspay.entity;

/** One invited person: nickname and mobile. */
public class InvitePeopleBean {
    private String nickname;
    private String mobile;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
