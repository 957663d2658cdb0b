/*
 * Lists one month's point changes, each with a description, a time string and a point amount; only
 * getters exist, so the values come from parsing.
 */
package com.brivivo.mspay.entity;

import java.util.List;

/** A month of point changes. */
public class MonthPointBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String instructions;
        private String createtime;
        private int integral;

        public String getInstructions() {
            return instructions;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
