package com.brivivo.mspay.entity;

/** The reply of a login: result "OK" with the signed-in user and its token, or "Fail" with a message. */
public class LoginBean {
    private String result;
    private String msg;
    private UserInfo data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfo getData() {
        return data;
    }
}
