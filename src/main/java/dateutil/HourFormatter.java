/*
 * Static helpers for appointment dates as strings and whole-hour slots. Adjacent dates are looked
 * up by position in a list of bookable dates.
 */
package dateutil;

import java.util.List;
import java.util.Locale;

/**
 * 预约日期与时段：日期为 yyyy-MM-dd（月份从 1 开始），时段为整点小时。
 */
public class HourFormatter {

    /** "2026-12-16" → {2026, 12, 16} */
    public static int[] parseDate(String date) {
        // There is no validation. "2026-12" throws ArrayIndexOutOfBoundsException, and non-digits
        // throw NumberFormatException.
        String[] parts = date.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    /** 9 → "09:00" */
    public static String formatHour(int hour) {
        // Hours are not range-checked, so 25 becomes "25:00".
        return String.format(Locale.CHINA, "%02d:00", hour);
    }

    public static boolean isEffectiveDay(List<String> effectiveDays, String date) {
        // A null list means no day is bookable. The match is exact string equality.
        return effectiveDays != null && effectiveDays.contains(date);
    }

    /**
     * 可预约日期中 date 的前一天（PRE）或后一天（NEXT）；没有更早或更晚的日期时返回 date 本身。
     */
    public static String getAdjacentDate(List<String> effectiveDays, String date, String direction) {
        // Both a null list and an unknown date give index -1, which returns date unchanged.
        int index = effectiveDays == null ? -1 : effectiveDays.indexOf(date);
        if (index < 0) {
            return date;
        }
        // Any direction other than "PRE", null included, moves forward.
        int adjacent = "PRE".equals(direction) ? index - 1 : index + 1;
        // Example: for [d1,d2,d3], PRE from d1 gives index -1, so d1 is returned; NEXT from d1
        // gives d2.
        return adjacent >= 0 && adjacent < effectiveDays.size() ? effectiveDays.get(adjacent) : date;
    }
}
