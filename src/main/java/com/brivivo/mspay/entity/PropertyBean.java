package com.brivivo.mspay.entity;

/** One spec of a goods item (read with fastjson): name, picture path, price in cents (0: the goods' price), stock. */
public class PropertyBean {
    private String name;
    private String img;
    private int price;
    private int stock;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
