package com.evlerel.common.widget;

import android.text.TextUtils;

import renteren.CharConverter;

/**
 * 索引字母工具
 */
public class DigitUtil {

    /**
     * 首字的拼音首字母(大写), 非字母及空串为 "#", 例如 "奥迪" 为 "A", "b" 为 "B"
     */
    public static String getPinYinFirst(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        char first = Character.toUpperCase(new CharConverter().convertString(text.substring(0, 1)).charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
