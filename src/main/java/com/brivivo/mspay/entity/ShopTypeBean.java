package com.brivivo.mspay.entity;

/** A filter chip: its name and whether it is the chosen one. */
public class ShopTypeBean {
    private final String name;
    private boolean select;

    public ShopTypeBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
