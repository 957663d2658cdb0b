package com.brivivo.mspay.entity;

/** One line of the shop home's notice bar, with its colour ("#RRGGBB"). */
public class Notice {
    private String title;
    private String color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
