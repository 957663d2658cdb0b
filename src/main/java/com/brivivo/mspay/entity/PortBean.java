package com.brivivo.mspay.entity;

/** A socket of a stake: its number ("1".."12") and state (0 offline, 1 free, 2 in use, 3 fault). */
public class PortBean {
    private int state;
    private String portNo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPortNo() {
        return portNo;
    }

    public void setPortNo(String portNo) {
        this.portNo = portNo;
    }
}
