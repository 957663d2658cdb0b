package com.brivivo.mspay.entity;

/** A plain reply of the shop API: result "OK" or "Fail", with a message. */
public class CaptchaBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
