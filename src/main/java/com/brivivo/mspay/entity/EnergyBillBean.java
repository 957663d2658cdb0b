package com.brivivo.mspay.entity;

import java.util.List;

/** The user's e-bike charge orders (Device/OrderList): times in seconds, money in hundredths of yuan. */
public class EnergyBillBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** status 1 charging, 3 paid, 4 ended and unpaid; stop_code tells why it ended. */
    public static class DataBean {
        private String order_no;
        private int status;
        private int create_time;
        private int end_time;
        private int money;
        private int stop_code;

        public String getOrder_no() {
            return order_no;
        }

        public int getStatus() {
            return status;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getMoney() {
            return money;
        }

        public int getStop_code() {
            return stop_code;
        }
    }
}
