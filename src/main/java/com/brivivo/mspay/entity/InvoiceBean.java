package com.brivivo.mspay.entity;

/** A paid bill offered for an invoice: payee, time, amount (yuan) and whether it is chosen. */
public class InvoiceBean {
    private final MonthBilBean.DataBean bill;
    private boolean isselect;

    public InvoiceBean(MonthBilBean.DataBean bill) {
        this.bill = bill;
    }

    public MonthBilBean.DataBean getBill() {
        return bill;
    }

    public String getTitle() {
        return bill.getName();
    }

    public String getCreatetime() {
        return bill.getCreate_time();
    }

    public String getAmount() {
        return bill.getMoney();
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
