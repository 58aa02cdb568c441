/*
 * Decimal arithmetic and formatting through BigDecimal.valueOf, which uses the double's shortest
 * decimal text, so add(0.1, 0.2) gives 0.3 rather than 0.30000000000000004.
 */
package com.evlerel.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的小数运算与格式化
 */
public class DoubleUtil {

    public static Double add(Double v1, double v2) {
        // v1 is unboxed, so a null v1 throws a NullPointerException.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double subtract(Double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 保留 scale 位小数(四舍五入), 例如 format(1.005, 2) 为 "1.01", format(3.0, 0) 为 "3"
     */
    public static String format(Double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 去掉多余的 0, 例如 2.0 为 "2", 2.50 为 "2.5"
     */
    public static String doubleRemoveZero(Double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static Double integer2Double(Integer value) {
        // Null passes through as null instead of throwing.
        return value == null ? null : value.doubleValue();
    }
}
