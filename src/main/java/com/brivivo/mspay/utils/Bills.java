package com.brivivo.mspay.utils;

import android.content.Context;

import com.brivivo.mspay.Constant;
import com.brivivo.mspay.entity.MonthBilBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The signed-in user's bills: the wallet payments this app made, newest first, kept with Preference. No server
 * call gives bills, refunds or invoices, so they live here.
 */
public class Bills {
    private static final Gson GSON = new Gson();

    private static Preference preference(Context context) {
        return new Preference(context, "bill");
    }

    private static String key() {
        return "bills" + (Constant.userInfoBean == null ? "" : Constant.userInfoBean.getMobile());
    }

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A new number for a bill or refund: the time to the millisecond. */
    public static String newNo() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    public static List<MonthBilBean.DataBean> all(Context context) {
        String json = preference(context).get(key());
        List<MonthBilBean.DataBean> list = json.isEmpty() ? null
                : GSON.<List<MonthBilBean.DataBean>>fromJson(json, new TypeToken<List<MonthBilBean.DataBean>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The stored state of the bill with this number, or the bill itself when none is stored. */
    public static MonthBilBean.DataBean get(Context context, MonthBilBean.DataBean bill) {
        for (MonthBilBean.DataBean b : all(context)) {
            if (b.getNo().equals(bill.getNo())) return b;
        }
        return bill;
    }

    /** Stores the bill, in place of the one with its number or as the newest. */
    public static void save(Context context, MonthBilBean.DataBean bill) {
        List<MonthBilBean.DataBean> list = all(context);
        int i = 0;
        while (i < list.size() && !list.get(i).getNo().equals(bill.getNo())) i++;
        if (i < list.size()) list.set(i, bill);
        else list.add(0, bill);
        preference(context).put(key(), GSON.toJson(list));
    }

    /** The bills by month ("yyyy-MM"), newest first: refunded money comes in, paid money goes out. */
    public static List<MonthBilBean> byMonth(List<MonthBilBean.DataBean> bills) {
        List<MonthBilBean> months = new ArrayList<>();
        int i = 0;
        while (i < bills.size()) {
            String month = bills.get(i).getCreate_time().substring(0, 7);
            List<MonthBilBean.DataBean> data = new ArrayList<>();
            double in = 0, out = 0;
            for (; i < bills.size() && bills.get(i).getCreate_time().startsWith(month); i++) {
                MonthBilBean.DataBean b = bills.get(i);
                data.add(b);
                if (b.getStatus() != 0) out = DecimalUtil.add(out, Double.parseDouble(b.getMoney()));
                if (b.getStatus() == 3) in = DecimalUtil.add(in, Double.parseDouble(b.getMoney()));
            }
            months.add(new MonthBilBean(month, DecimalUtil.format(in), DecimalUtil.format(out), data));
        }
        return months;
    }
}
