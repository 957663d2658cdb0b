package com.brivivo.mspay.entity;

/** A goods item of the shop home: id, cover picture URL and price in cents. */
public class ProductBean {
    private int id;
    private String cover;
    private int price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
