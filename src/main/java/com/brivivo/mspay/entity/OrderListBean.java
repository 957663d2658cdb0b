/*
 * Holds the reply to order listing and order creation: a result and message, plus a list of
 * orders. Each order carries its paid amount, a time for each stage, delivery details and its
 * goods lines. The stage times stay null until the order reaches that stage, so the ones that are
 * set show how far the order has got. create_time is an int, so it is never null.
 */
package com.brivivo.mspay.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Order/ListForMember and Order/create (read with Gson): the user's orders. Amounts in cents; the times
 * are absent (null) until the order reaches that state.
 */
public class OrderListBean {
    private String result;
    private String msg;
    private List<DataBeanX> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    /** One order. */
    public static class DataBeanX {
        private String no;
        /**
         * Cents, e.g. 4500 is 45.00 yuan.
         */
        private int pay_amount;
        /**
         * A number, unlike the stage times below; Gson leaves it 0 when the key is missing.
         */
        private int create_time;
        /**
         * Null until paid; the deliver, receipt, refund and rating times follow the same rule for
         * their own stages.
         */
        private String pay_time;
        private String deliver_time;
        private String receipt_time;
        private String refund_time;
        private String rating_time;
        private String address;
        private String tel;
        private String name;
        private String guest_msg;
        /**
         * The goods lines; the outer list holds DataBeanX orders and this inner list holds
         * DataBean lines, though both fields are named data.
         */
        private List<DataBean> data;

        public String getNo() {
            return no;
        }

        public int getPay_amount() {
            return pay_amount;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getDeliver_time() {
            return deliver_time;
        }

        public String getReceipt_time() {
            return receipt_time;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getRating_time() {
            return rating_time;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getName() {
            return name;
        }

        public String getGuest_msg() {
            return guest_msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        /** One goods line of an order. */
        public static class DataBean implements Serializable {
            private int merchandiseId;
            private String name;
            private String property;
            /**
             * Cents, e.g. 1200 means 12.00 yuan.
             */
            private int price;
            private int count;
            private String cover;

            public int getMerchandiseId() {
                return merchandiseId;
            }

            public String getName() {
                return name;
            }

            public String getProperty() {
                return property;
            }

            public int getPrice() {
                return price;
            }

            public int getCount() {
                return count;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
