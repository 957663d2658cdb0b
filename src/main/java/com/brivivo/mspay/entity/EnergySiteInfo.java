package com.brivivo.mspay.entity;

import java.io.Serializable;
import java.util.List;

/** E-bike charging sites (Station/list): position, price tiers (amount in hundredths of yuan per hour, power in W). */
public class EnergySiteInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A site; handed to the site screen in an Intent, with the distance the list worked out. */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String info;
        private double lat;
        private double lng;
        private float distance;
        private List<PriceBean> price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        /** Kilometres from the last fix. */
        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public static class PriceBean implements Serializable {
            private int amount;
            private String power;

            public int getAmount() {
                return amount;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }
        }
    }
}
