/*
 * Regex checks for plate numbers and VINs; null returns false, and only uppercase letters match.
 */
package com.evlerel.common.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidatorUtil {

    /** 车牌: 省区简称 + 字母 + 5位(新能源6位)字母数字, 末位可为挂/学/警/港/澳 */
    public static final Pattern CAR_NUMBER = Pattern.compile("^[京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕甘青蒙桂宁新藏使领][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");

    /** VIN 码: 17位, 不含 I、O、Q */
    public static final Pattern VIN = Pattern.compile("^[A-HJ-NPR-Z0-9]{17}$");

    /**
     * "京A12345" passes: province, letter, four characters from the {4,5} run, then a final "5".
     * Matches are 7 or 8 characters long.
     */
    public static boolean isCarNumber(String carNumber) {
        return carNumber != null && CAR_NUMBER.matcher(carNumber).matches();
    }

    public static boolean isVCode(String vin) {
        return vin != null && VIN.matcher(vin).matches();
    }
}
