package com.brivivo.mspay.entity;

import java.io.Serializable;

/**
 * One line of the shopping cart: goods id and name, the chosen spec, its picture, the unit price in yuan and the
 * count. Kept by identity (no equals), so removing one line never drops another that looks the same.
 */
public class ProductTrans implements Serializable {
    private int id;
    private String name;
    private String property;
    private String img;
    private double price;
    private int num;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
