/*
 * Null-safe string helpers. Each check treats null as empty, and join and split return null for
 * null input rather than throwing.
 */
package text;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串判空、数字判断、拼接与拆分。
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    /** 空、null 或只含空白字符 */
    public static boolean isBlank(CharSequence cs) {
        // trim strips only characters up to U+0020, so spaces plus a tab count as blank but a
        // non-breaking space does not.
        return cs == null || cs.toString().trim().isEmpty();
    }

    /** 只含数字（不含符号、小数点）；空串不是数字 */
    public static boolean isNumeric(CharSequence cs) {
        if (isEmpty(cs)) {
            return false;
        }
        for (int i = 0; i < cs.length(); i++) {
            // Character.isDigit accepts any Unicode digit, so full-width digits pass, while "12a"
            // fails when the check reaches index 2.
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** null 元素按空串拼接；列表为 null 时返回 null */
    public static String join(Iterable<?> items, String separator) {
        if (items == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            // A null element adds nothing between separators: [a, null, b] with "," gives "a,,b",
            // and an empty iterable gives "".
            sb.append(item == null ? "" : item);
        }
        return sb.toString();
    }

    /** 按整个分隔串拆分，去掉空段；null 返回 null */
    public static String[] split(String str, String separator) {
        if (str == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        // Pattern.quote makes the separator literal, so "." splits on dots rather than on every
        // character. For example, "a..b" gives [a, b] once the empty middle piece is dropped.
        for (String part : str.split(java.util.regex.Pattern.quote(separator))) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }
}
