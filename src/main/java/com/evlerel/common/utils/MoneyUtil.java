/*
 * Converts amounts held in cents (fen) to yuan and formats them as strings. The variants differ in
 * null handling, a ￥ prefix, fixed or trimmed decimals, and locale grouping. The conversion
 * methods divide by 100.0, so results are doubles and carry binary rounding. fmtMicrometer and
 * priceThousand format numbers as given, without converting.
 */
package com.evlerel.common.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MoneyUtil {

    // 元符号
    public static final String YUAN = "￥";

    /**
     * 分转化为以元为单位的数
     *
     * @param value 分
     * @return 以元为单位的数
     */
    public static double convertCentToYuan(double value) {
        return value / 100.0;
    }


    /**
     * Null becomes 0, giving "0.0". String.valueOf on a double gives forms such as "12.5" for 1250
     * cents, not "12.50".
     */
    public static String convertCentToYuan(Long value) {
        if (value == null) {
            value = 0L;
        }
        return String.valueOf(MoneyUtil.convertCentToYuan(value.longValue()));
    }

    /**
     * value is a Long, so this calls convertCentToYuan(Long) and concatenates its String: 1250
     * gives ￥12.5.
     */
    public static String convertCentToYuanHasPrefix(Long value) {
        if (value == null) {
            value = 0L;
        }
        return YUAN + MoneyUtil.convertCentToYuan(value);
    }


    /**
     * Always two decimals: 5 cents gives 0.05 and null gives 0.00. DecimalFormat rounds half-even
     * by default.
     */
    public static String convertCentToYuanWithZero(Long value) {
        if (value == null) {
            value = 0L;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(MoneyUtil.convertCentToYuan(value.longValue()));
    }

    /**
     * Uses the default locale's number format, so grouping separators depend on the device; at
     * most three fraction digits are kept.
     */
    public static String priceThousand(double price) {
        NumberFormat nf = java.text.NumberFormat.getNumberInstance();
        String format = nf.format(price);
        return format;
    }

    /**
     * 分转化为以元为单位的数
     *
     * @param value 分
     * @return 以元为单位的数
     */
    public static String convertCentToYuanWithZero(double value) {
        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(MoneyUtil.convertCentToYuan(value));
    }

    /**
     * 分转化为以元为单位的数
     *
     * @param value 分
     * @return 以元为单位的数
     */
    public static String convertCentToYuanRemoveZero(long value) {
        // Trailing zeros are trimmed: 1200 gives 12, 1250 gives 12.5, 1234 gives 12.34.
        DecimalFormat df = new DecimalFormat("0.##");

        return df.format(MoneyUtil.convertCentToYuan(value));
    }

    public static String priceThousand(long price) {
        NumberFormat nf = java.text.NumberFormat.getNumberInstance();
        String format = nf.format(price);
        return format;
    }

    /**
     * 分转化为以元为单位的数
     *
     * @param value 分
     * @return 以元为单位的数
     */
    public static double convertCentToYuan(long value) {
        return value / 100.0;
    }

    /**
     * 分转化为以元为单位的数
     *
     * @param value 分
     * @return 以元为单位的数
     */
    public static String convertCentToYuanHasPrefix(long value) {
        // The primitive overload concatenates the double, so 1200 gives ￥12.0.
        return YUAN + MoneyUtil.convertCentToYuan(value);
    }

    /**
     * 分转化为以元为单位的数
     *
     * @param value 分
     * @return 以元为单位的数
     */
    public static String convertCentToYuanWithZero(long value) {
        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(MoneyUtil.convertCentToYuan(value));
    }

    /**
     * 分转化为以元为单位的数
     *
     * @param value 分
     * @return 以元为单位的数
     */
    public static String convertCentToYuan(Double value) {
        if (value == null) {
            value = 0.00D;
        }
        return String.valueOf(value / 100.0);
    }


    /**
     * 格式化金额，小数点后保留格式(“0.00”)，千分位
     */
    public static String fmtMicrometer(String str) {
        // The fraction digits follow the input's digits after its first dot, capped at two:
        // "1234.5" gives "1,234.5", "1234.567" gives "1,234.57", and "1234." keeps a trailing dot.
        // Input with no dot, or with the dot at index 0, gets no decimals.
        DecimalFormat df = null;
        if (str.indexOf(".") > 0) {
            if (str.length() - str.indexOf(".") - 1 == 0) {
                df = new DecimalFormat("###,##0.");
            } else if (str.length() - str.indexOf(".") - 1 == 1) {
                df = new DecimalFormat("###,##0.0");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }

        // A parse failure is swallowed and leaves num at 0, so "abc" yields "0".
        double num = 0;
        try {
            num = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return df.format(num);
    }

    public boolean isNegative(long nb) {
        return nb < 0;
    }


}
