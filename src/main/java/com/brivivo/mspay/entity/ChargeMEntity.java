package com.brivivo.mspay.entity;

/** One recharge choice: the M coins it gives and the money it costs (yuan). */
public class ChargeMEntity {
    private String money;
    private String pay_money;

    public ChargeMEntity(String money, String pay_money) {
        this.money = money;
        this.pay_money = pay_money;
    }

    public String getMoney() {
        return money;
    }

    public String getPay_money() {
        return pay_money;
    }
}
