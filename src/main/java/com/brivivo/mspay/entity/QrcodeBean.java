/*
 * Carries the reply to a charger scan: result and message, then the connector id, name, cec_id,
 * coupons and price periods. The server sends the prices as integers. The fee texts, the period
 * start and end texts and fee have setters, and nothing in this class derives them from the
 * integers, so callers must fill them after parsing. Read result before data, since data may be
 * absent when the scan fails.
 */
package com.brivivo.mspay.entity;

import java.util.List;

/** A scanned charger (Connector/parse_qrcode): its station, usable coupons and price periods (hundredths). */
public class QrcodeBean {
    private String result;
    private String message;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String connector_id;
        private String name;
        private int cec_id;
        /**
         * Null when the reply has no coupon key; check it before looping.
         */
        private List<CouponBean> coupon;
        private List<PriceBean> price;
        private String fee;

        public String getConnector_id() {
            return connector_id;
        }

        public String getName() {
            return name;
        }

        public int getCec_id() {
            return cec_id;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public static class CouponBean {
            private int id;
            private String name;
            /**
             * An integer amount as sent; this class does no unit conversion on it.
             */
            private int money;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getMoney() {
                return money;
            }
        }

        public static class PriceBean {
            private int time;
            /**
             * Hundredths, e.g. 120 means 1.20; elec_fee holds whatever text a caller sets from it.
             */
            private int elec_price;
            /**
             * The sevice spelling is kept in the field and the getter; if the parser maps by field
             * name, it must match the JSON key or the value stays 0.
             */
            private int sevice_price;
            private String elec_fee;
            private String sevice_fee;
            /**
             * The period bounds are plain text set by callers; neither bound is worked out from
             * time here.
             */
            private String startTime;
            private String endTime;
            private String totalFee;

            public int getTime() {
                return time;
            }

            public int getElec_price() {
                return elec_price;
            }

            public int getSevice_price() {
                return sevice_price;
            }

            public String getElec_fee() {
                return elec_fee;
            }

            public void setElec_fee(String elec_fee) {
                this.elec_fee = elec_fee;
            }

            public String getSevice_fee() {
                return sevice_fee;
            }

            public void setSevice_fee(String sevice_fee) {
                this.sevice_fee = sevice_fee;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }
        }
    }
}
