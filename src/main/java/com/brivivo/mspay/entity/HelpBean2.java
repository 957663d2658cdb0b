package com.brivivo.mspay.entity;

/** A help category (M币, 积分, 等级, 账单, 发票, 商家). */
public class HelpBean2 {
    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
