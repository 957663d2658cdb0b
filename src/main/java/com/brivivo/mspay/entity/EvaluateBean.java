/*
 * Holds the ratings list for one goods item, each entry with its star count, time, buyer fields,
 * rated spec, price, count, text and pictures; only getters exist, so every value comes from
 * parsing.
 */
package com.brivivo.mspay.entity;

import java.util.List;

/** Reply of Rating/list (read with Gson): ratings of one goods item, newest first; price in cents, time in seconds. */
public class EvaluateBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int star;
        /**
         * Seconds, not milliseconds: multiply by 1000 before building a Date, e.g. 1600000000
         * becomes 1600000000000.
         */
        private long create_time;
        private String name;
        private String property_name;
        /**
         * Cents, e.g. 1990 means 19.90 yuan.
         */
        private int price;
        private int count;
        private String msg;
        /**
         * Null rather than empty when the reply has no pic key, since Gson leaves missing fields
         * null.
         */
        private List<String> pic;
        private String mobile;

        public int getStar() {
            return star;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public String getProperty_name() {
            return property_name;
        }

        public int getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }

        public String getMsg() {
            return msg;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
