/*
 * Carries the shop's goods list, which fastjson fills through the setters. Each item holds sales
 * and stock counts, a price in cents, a cover, and three string fields that still hold nested JSON
 * and must be parsed a second time before use.
 */
package com.brivivo.mspay.entity;

import java.util.List;

/**
 * Reply of MerchandiseList/list (read with fastjson). Prices in cents; title and detail hold the JSON text of an
 * array of picture paths, property the JSON text of an array of {@link PropertyBean}.
 */
public class GoodsListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int sales;
        private int stock;
        private String name;
        /**
         * Cents, e.g. 2590 is 25.90 yuan; a spec whose PropertyBean price is nonzero uses that
         * price instead, and a spec price of 0 falls back to this one.
         */
        private int price;
        private String cover;
        /**
         * Raw JSON text, e.g. an array of two path strings; parse it as a list of String before
         * loading any picture, and do the same for detail.
         */
        private String title;
        private String detail;
        /**
         * Raw JSON text of a PropertyBean array; after parsing, each spec carries its own stock
         * and price.
         */
        private String property;

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }
    }
}
