package com.brivivo.mspay.entity;

/** A cell of the order-state row on the shop's mine page: title, icon and the count shown on its badge. */
public class OrderState {
    private final String title;
    private final int icon;
    private int orderNum;

    public OrderState(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getOrderNum() {
        return orderNum;
    }
}
