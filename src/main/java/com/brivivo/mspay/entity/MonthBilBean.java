/*
 * Groups wallet bills by month. The outer object is built whole by its constructor, with the
 * totals already formatted by the caller. Each DataBean is one bill: the constructor sets its
 * identity, and money, memo, status and the refund fields arrive later through setters. setRefund
 * moves a bill into the refund-asked state; the finish time and the refusal reason are set
 * separately as the refund goes on.
 */
package com.brivivo.mspay.entity;

import java.io.Serializable;
import java.util.List;

/** One month of bills: the month, what came in (refunds) and went out (payments) in yuan, and its bills. */
public class MonthBilBean {
    private final String month;
    /**
     * Already formatted yuan text; nothing here sums the bills, so these totals stay whatever the
     * caller computed.
     */
    private final String income;
    private final String expenditure;
    /**
     * The caller's list is stored as is, not copied, so later changes to that list show through
     * getData.
     */
    private final List<DataBean> data;

    public MonthBilBean(String month, String income, String expenditure, List<DataBean> data) {
        this.month = month;
        this.income = income;
        this.expenditure = expenditure;
        this.data = data;
    }

    public String getMonth() {
        return month;
    }

    public String getIncome() {
        return income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One wallet payment to a payee. Status: 0 unpaid, 1 paid, 2 refund asked, 3 refunded, 4 refund refused.
     * Times are "yyyy-MM-dd HH:mm:ss"; money is yuan.
     */
    public static class DataBean implements Serializable {
        private String no;
        private String user_id;
        private String name;
        /**
         * Yuan as text, e.g. "12.50"; it is never parsed here.
         */
        private String money;
        private String memo;
        private String create_time;
        private int status;
        private boolean invoiced;
        private String refund_no;
        private String refund_reason;
        private String refund_time;
        private String refund_finish_time;
        private String refuse_reason;

        /**
         * Only identity fields are set; money and memo start null and status starts at 0, so a new
         * bill counts as unpaid until setStatus or setRefund runs.
         */
        public DataBean(String no, String user_id, String name, String create_time) {
            this.no = no;
            this.user_id = user_id;
            this.name = name;
            this.create_time = create_time;
        }

        public String getNo() {
            return no;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isInvoiced() {
            return invoiced;
        }

        public void setInvoiced(boolean invoiced) {
            this.invoiced = invoiced;
        }

        public String getRefund_no() {
            return refund_no;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public String getRefund_time() {
            return refund_time;
        }

        /** Asks for a refund now. */
        public void setRefund(String refund_no, String refund_reason, String refund_time) {
            this.refund_no = refund_no;
            this.refund_reason = refund_reason;
            this.refund_time = refund_time;
            // Set after the three refund fields, and it replaces any earlier status, including 3
            // or 4.
            status = 2;
        }

        public String getRefund_finish_time() {
            return refund_finish_time;
        }

        /**
         * setRefund never touches this or refuse_reason, so callers set them on their own when the
         * refund ends.
         */
        public void setRefund_finish_time(String refund_finish_time) {
            this.refund_finish_time = refund_finish_time;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public void setRefuse_reason(String refuse_reason) {
            this.refuse_reason = refuse_reason;
        }
    }
}
