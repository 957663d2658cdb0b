package com.brivivo.mspay;

import com.brivivo.mspay.entity.UserInfo;

/**
 * Values the whole app shares: server prefixes, extra keys, the page size, and the signed-in user's state
 * (token and profile, set by logging in) with the last location fixes and the order being looked at.
 */
public class Constant {
    /** Prefix of user and merchant avatars. */
    public static final String BASE_URL = "https://www.shop.example";
    /** Prefix of goods pictures. */
    public static final String url = "https://www.shop.example";
    /** Page size of every paged list; a request with this limit is a first page. */
    public static final int DEFAULT_LIMIT = 10;
    /** The merchant whose goods the shop shows. */
    public static final String merchantId = "1";
    public static final String Intent_TAG = "intent_tag";
    public static final String Intent_TAG2 = "intent_tag2";

    /** 1 gives the section shells a dark navigation bar. */
    public static int DARK_THEME = 0;

    public static String TOKEN;
    public static UserInfo userInfoBean;

    /** Delivery address of the next order. */
    public static String address;
    public static String name;
    public static String tel;

    public static int goods_id;
    public static double lat;
    public static double lng;
    public static double car_lat;
    public static double car_lng;

    public static String order_no;
    public static String pay_time;
    public static String deliver_time;
    public static String receipt_time;
    public static String refund_time;
    public static String rating_time;
}
