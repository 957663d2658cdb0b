/*
 * Holds one stake's detail: twelve socket states, read one at a time through getC1 to getC12, and
 * a price string that still holds JSON and must be parsed again.
 */
package com.brivivo.mspay.entity;

/** One stake (Device/detail): sockets c1..c12 (0 offline, 1 free, 2 in use, 3 fault), price tiers as JSON text. */
public class StakeDtlBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * One int per socket, c1 for socket 1 up to c12 for socket 12; a socket missing from the
         * reply reads 0, the same as offline.
         */
        private int c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12;
        /**
         * JSON text of the price tiers; parse it separately before use.
         */
        private String price;

        public int getC1() {
            return c1;
        }

        public int getC2() {
            return c2;
        }

        public int getC3() {
            return c3;
        }

        public int getC4() {
            return c4;
        }

        public int getC5() {
            return c5;
        }

        public int getC6() {
            return c6;
        }

        public int getC7() {
            return c7;
        }

        public int getC8() {
            return c8;
        }

        public int getC9() {
            return c9;
        }

        public int getC10() {
            return c10;
        }

        public int getC11() {
            return c11;
        }

        public int getC12() {
            return c12;
        }

        public String getPrice() {
            return price;
        }
    }
}
