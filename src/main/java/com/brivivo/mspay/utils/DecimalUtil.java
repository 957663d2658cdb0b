package com.brivivo.mspay.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Money arithmetic and display: two decimals, no grouping. */
public class DecimalUtil {
    /** "1234.50" for 1234.5: plain digits, '.' as decimal point, so it parses back with Double.parseDouble. */
    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The exact decimal sum, without binary rounding noise. */
    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }
}
