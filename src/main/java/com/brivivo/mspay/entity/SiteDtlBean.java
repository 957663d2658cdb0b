/*
 * Lists one site's stakes, each with a serial number and a name; with no setters, values come only
 * from parsing.
 */
package com.brivivo.mspay.entity;

import java.util.List;

/** The stakes of one site (Station/detail). */
public class SiteDtlBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String serial_no;
        private String name;

        public String getSerial_no() {
            return serial_no;
        }

        public String getName() {
            return name;
        }
    }
}
