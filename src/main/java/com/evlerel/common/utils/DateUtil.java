/*
 * Static helpers that convert between date strings, Date, Calendar and epoch values, mostly with
 * yyyy-MM-dd style patterns. They also build relative labels such as "days ago", today's time
 * band, and the first or last day of a month. Some methods reuse the shared formatter fields,
 * while others create a new SimpleDateFormat on each call. Most methods print parse failures and
 * return null, 0 or an empty string, but parseDate, parseDatetime and parseTime throw
 * ParseException. The calendar() helper, with Monday as the first weekday, backs the week-day and
 * month-boundary methods, and a few instance methods read fields or a day difference from a Date.
 */
package com.evlerel.common.utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {
    /**
     * Default pattern that date2Str and str2Date use when the caller passes a null or empty
     * pattern.
     */
    public final static String FORMAT =  "yyyy-MM-dd HH:mm:ss" ;
    public final static String FORMAT_DATA =  "yyyy-MM-dd" ;

    /**
     * 缓存
     */
    public final static java.text.SimpleDateFormat datetimeFormat = new java.text.SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public final static java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
            "yyyy-MM-dd");
    /**
     * Colon-separated date pattern, used here only by getYearMonthD.
     */
    public final static java.text.SimpleDateFormat datedayFormat = new java.text.SimpleDateFormat(
            "yyyy:MM:dd");
    public final static java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat(
            "HH:mm:ss");
    public final static java.text.SimpleDateFormat dateMonthFormat = new java.text.SimpleDateFormat(
            "yyyy-MM");


    /**
     * String类型转Date
     *
     * @return
     */
    public static Date StringToDate(String time,String format)  {
        //把String类型转换成Date
        SimpleDateFormat timeDate = new SimpleDateFormat(format);
        // Stays null when parsing fails, so input that does not match format yields null instead
        // of an exception.
        Date nowTime =null;
        try {
            nowTime = timeDate.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  nowTime ;
    }

    /**
     * Strict on both ends: a date equal to min or to max returns false.
     */
    public static boolean between(Date min, Date max, Date date) {
        return min.before(date) && max.after(date);
    }

    /**
     * Each call returns a new calendar set to now. Because the week starts on Monday, weekDay
     * resolves a weekday within the Monday-to-Sunday week, so sunday() lands after this week's
     * Monday, not before it.
     */
    public static Calendar calendar() {
        Calendar calendar = GregorianCalendar.getInstance(Locale.CHINESE);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        return calendar;
    }

    /**
     * @Description : 比较两个日期的大小  返回1 则dt1在前    返回-1 ,则dt2在前
     */
    public static int compareDate(String date1, String date2) {

        // Inputs must start with yyyy-MM-dd HH:mm; parse ignores trailing text such as seconds.
        // The sign convention is the reverse of compare_date: 2020-01-01 08:00 vs 2020-01-01 09:00
        // gives 1. An unparseable input returns 0, the same value as equal times.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() < dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() > dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public static int compare_date(String date1, String date2) {
        // Compares at day granularity: 1 when date1 is later, -1 when it is earlier, and 0 when
        // the dates are equal or either string fails to parse.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {

            Date dt1 = df.parse(date1);

            Date dt2 = df.parse(date2);

            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2后");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2前");
                return -1;
            } else {
                return 0;
            }

        } catch (Exception exception) {

            exception.printStackTrace();

        }

        return 0;

    }

    public static String converTime(long timestamp) {
        // timestamp is expected in seconds, so the current time is divided down to seconds before
        // subtracting.
        long currentSeconds = System.currentTimeMillis() / 1000;
        long timeGap = currentSeconds - timestamp;// 与现在时间相差秒数
        String timeStr = null;

        // Thresholds are strict and the division truncates: a gap of exactly 86400 s falls to the
        // hours branch and shows 24, while 90000 s shows 1 day. A timestamp in the future gives a
        // negative gap and ends in the last branch.
        if (timeGap > 24 * 60 * 60)// 1天以上
        {
            timeStr = timeGap / (24 * 60 * 60) + "天前";
        } else if (timeGap > 60 * 60)// 1小时-24小时
        {
            timeStr = timeGap / (60 * 60) + "小时前";
        } else if (timeGap > 60)// 1分钟-59分钟
        {
            timeStr = timeGap / 60 + "分钟前";
        } else
        // 1秒钟-59秒钟
        {
            timeStr = "刚刚";
        }
        return timeStr;
    }

    public static String currentDatetime() {
        return datetimeFormat.format(now());
    }

    public static String currentTime() {
        return timeFormat.format(now());
    }

    public static String date2Str(Calendar calendar) {
        return date2Str(calendar, null);
    }

    /**
     * A null calendar returns null; a null or empty pattern falls back to FORMAT through
     * date2Str(Date, String).
     */
    public static String date2Str(Calendar calendar, String patten) {
        if (calendar == null) {
            return null;
        }
        return date2Str(calendar.getTime(), patten);
    }

    public static int dayOfMonth() {
        Calendar calendar = calendar();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Uses Calendar numbering, Sunday = 1 through Saturday = 7, whatever the first day of the week
     * is set to.
     */
    public static int dayOfWeek() {
        Calendar calendar = calendar();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int dayOfYear() {
        Calendar calendar = calendar();
        return calendar.get(Calendar.DAY_OF_YEAR);
    }


    /**
     * Clears every field below the day, so the result is midnight at the start of the 1st of the
     * current month.
     */
    public static Date firstDayOfMonth() {
        Calendar calendar = calendar();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String formatDatetime(Date date) {
        return datetimeFormat.format(date);
    }

    public static String formatTime(Date date) {
        return timeFormat.format(date);
    }

    public static Date friday() {
        return weekDay(Calendar.FRIDAY);
    }

    /**
     * @param dateStr oldDate
     * @param offset -1 前一天, -2 前两天, 1 后一天
     * @return 偏移后的日期, 其他偏移量返回null
     */
    public static String getBeforeOrAfterDay(String dateStr, int offset) {
        // Handles only offsets -1, -2 and 1. Any other offset, including 0, and any unparseable
        // input fall through to null.
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            Date date = sfd.parse(dateStr);

            c.setTime(date);
            if (offset == -1) {
                // Calendar.add carries across month and year boundaries, e.g. 2021-03-01 with
                // offset -1 gives 2021-02-28.
                c.add(Calendar.DATE, -1);
                Date date1 = c.getTime();
                String yesterday = sfd.format(date1);
                return yesterday;
            } else if (offset == -2) {
                c.add(Calendar.DATE, -2);
                Date date1 = c.getTime();
                String yesterday = sfd.format(date1);
                return yesterday;
            } else if (offset == 1) {
                c.add(Calendar.DATE, 1);
                Date date1 = c.getTime();
                String yesterday = sfd.format(date1);
                return yesterday;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *
     * @param dateStr 某个日期
     * @param offset
     * @return
     */
    public static String getBeforeOrAfterMonth(String dateStr, int offset) {
        // The input is parsed as yyyy-MM, so the day is the 1st and adding a month never clamps
        // the day. Only offsets -1 and 1 give a value, e.g. 2021-01 with -1 gives 2020-12; any
        // other offset returns null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar c = Calendar.getInstance();
        try {
            Date date = format.parse(dateStr);

            c.setTime(date);
            if (offset == -1) {
                c.add(Calendar.MONTH, -1);
                Date date1 = c.getTime();
                String yesterday = format.format(date1);
                return yesterday;
            }else if (offset == 1) {
                c.add(Calendar.MONTH, 1);
                Date date1 = c.getTime();
                String yesterday = format.format(date1);
                return yesterday;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCurDateStr() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar months are 0-based, hence the +1, and no field is zero-padded: 5 March 2021
        // 09:07:03 gives 2021-3-5-9:7:3.
        String curTimeStr = cal.get(Calendar.YEAR) + "-"
                + (cal.get(Calendar.MONTH) + 1) + "-"
                + cal.get(Calendar.DAY_OF_MONTH) + "-"
                + cal.get(Calendar.HOUR_OF_DAY) + ":"
                + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);
        return curTimeStr;
    }

    /**
     *
     * @param timeStr 传入的时分秒 eg 08:32:47
     * @return 当前年日期+传入的时分秒
     */
    public static String getCurTimeStr(String timeStr) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // The date part is unpadded, so the documented example gives something like 2021-3-5
        // 08:32:47.
        String curTimeStr = cal.get(Calendar.YEAR) + "-"
                + (cal.get(Calendar.MONTH) + 1) + "-"
                + cal.get(Calendar.DAY_OF_MONTH) + " " + timeStr;
        return curTimeStr;
    }

    /**
     * @return 获取当前时间是早 中 晚 凌晨
     */
    public static int getCurrentTimeType() {
        // Each band is tested against the current day through isInDate. A later match overwrites
        // an earlier one, and -1 remains only when no band matches.
        int type = -1;
        if (DateUtil.isInDate(System.currentTimeMillis(), "06:00:00", "09:59:59")) {// 早上
            type = 1;
        }
        if (DateUtil.isInDate(System.currentTimeMillis(), "10:00:00", "14:59:59")) {// 中午
            type = 2;
        }
        if (DateUtil.isInDate(System.currentTimeMillis(), "15:00:00", "19:59:59")) {// 下午
            type = 3;
        }
        // The night band crosses midnight, so it is tested as two same-day ranges joined with OR.
        if (DateUtil.isInDate(System.currentTimeMillis(), "20:00:00", "23:59:59") || DateUtil.isInDate(System.currentTimeMillis(), "00:00:00", "05:59:59")) {// 晚上
            type = 4;
        }
        return type;
    }

    /**
     * Pads month and day to two digits but not the year, and expects a 1-based month: (2021, 3, 5)
     * gives 2021-03-05.
     */
    public static String getDateStrYMD(int year, int month, int day) {
        String monthStr;
        if (month < 10) {
            monthStr = "0" + month + "";
        } else {
            monthStr = month + "";
        }
        String dayStr;
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = day + "";
        }
        return year + "-" + monthStr + "-" + dayStr;
    }

    public static String getDateStrYMDWeek(int year, int month, int day) {
        String monthStr;
        if (month < 10) {
            monthStr = "0" + month + "";
        } else {
            monthStr = month + "";
        }
        String dayStr;
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = day + "";
        }
        String dateStr = year + "年" + monthStr + "月" + dayStr + "日";

        // Add week info
        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1. Hour and minute keep their current values,
        // which does not change the weekday.
        c.set(year, month - 1, day);
        dateStr += " " + getWeekStr(c);
        return dateStr;
    }

    public static String getDay(long milliseconds) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format accepts the long as a Number and treats it as epoch milliseconds.
        return df.format(milliseconds);
    }

    /**
     * dateMonth is a 0-based Calendar month in the current year. The calendar is lenient by
     * default, so values outside 0 to 11 roll into a neighbouring year.
     */
    public static String getDayOfMonthFirst(int dateMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.MONTH, dateMonth);
        calendar.set(Calendar.DATE, 1);// 设置为1号,当前日期既为本月第一天
        String first = getYearMonthDay(calendar.getTime());
        return first;
    }

    public static String getDayOfMonthLast(int dateMonth) {
        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 before changing the month stops a day such as the 31st from
        // overflowing into the following month, so getActualMaximum measures the intended month.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, dateMonth);
        calendar.set(Calendar.DATE,
                calendar.getActualMaximum(Calendar.DATE));// 日期设置为当前月最大日期
        String last = getYearMonthDay(calendar.getTime());
        return last;
    }

    /**
     * Produces the same result as getDayOfMonthFirst: the 1st of 0-based month mmhm in the current
     * year, as yyyy-MM-dd.
     */
    public static String getDayofMonth(int mmhm) {

        Calendar cal = Calendar.getInstance();

        // 定义年月日。
        cal.setTime(new Date());
        cal.set(Calendar.MONTH, mmhm);
        cal.set(Calendar.DATE, 1);// 设置为1号,当前日期既为本月第一天
        String today = getYearMonthDay(cal.getTime());
        return today;
    }

    /**
     * @param mmhm 0,1.2.3...折算月份
     * @return
     */
    public static String getDayofMonthFirst(int mmhm) {

        Calendar cal = Calendar.getInstance();

        // 定义年月日。
        cal.setTime(new Date());
        // Shifts the month by two, so mmhm 0 gives 1 March of the current year and mmhm 10 rolls
        // over to 1 January of the next year.
        cal.set(Calendar.MONTH, mmhm + 2);
        cal.set(Calendar.DATE, 1);// 设置为1号,当前日期既为本月第一天
        String today = getYearMonthDay(cal.getTime());
        return today;
    }

    public static String getFutureDate(int Future) {
        Calendar ca = Calendar.getInstance();
        // Day-of-year overflow carries into the next year leniently: in a non-leap year, day 365
        // plus 3 gives 3 January of the following year. Negative values move backwards.
        ca.set(Calendar.DAY_OF_YEAR, ca.get(Calendar.DAY_OF_YEAR) + Future);
        String futureDate1 = dateFormat.format(ca.getTime());
        return futureDate1;
    }

    public static String getLastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        // Produces yyyyMM with no separator, e.g. a call in January 2021 gives 202012.
        String date = new SimpleDateFormat("yyyyMM").format(calendar.getTime());
        return date;
    }

    /**
     * Only the year and day change; the month and time of day keep their current values.
     */
    public static Calendar getLastYearMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    public static String getMillon(long milliseconds) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        return df.format(milliseconds);
    }

    /**
     * 获取下个月的月份，格式为 yyyyMM
     *
     * @return 下个月的字符串
     */
    public static String getNextMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        String date = new SimpleDateFormat("yyyyMM").format(calendar.getTime());
        return date;
    }

    public static Calendar getNextYearMonthEndDay() {
        Calendar calendar = Calendar.getInstance();
        // The year is moved first, so the month length is that of the same month next year;
        // February before a leap year therefore ends on the 29th.
        calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // getTime() forces the pending field changes to be computed before the calendar is
        // returned.
        calendar.getTime();
        return calendar;
    }

    public static String getNowMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        String date = new SimpleDateFormat("yyyyMM").format(calendar.getTime());
        return date;
    }

    public static String getNowMonthFormat() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        String date = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
        return date;
    }

    /**
     * 规则 如果是今天 则只返回时间就可以了 如果是本年里且不是今天 则显示月-日 时间 否则显示年-月-日 时间
     *
     * @param time yyyy-MM-dd HH:mm:ss 格式的时间
     * @return
     */
    public static String getRoleTime(String time) {
        // Input must be yyyy-MM-dd HH:mm:ss. isToday and isYear cut the text before the first
        // space and before the first dash, so the string needs both.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar mCalendar = Calendar.getInstance();

        try {
            mCalendar.setTime(sdf.parse(time));
            DecimalFormat decimalFormat = new DecimalFormat("00");

            if (DateUtil.isToday(time)) {

                // For today's times, under a minute shows seconds ago, under an hour shows minutes
                // ago, and anything older shows the hour and zero-padded minute: 90 s gives 1分钟前,
                // and 08:05 shows 8:05. Future times clamp to 0 and show 0秒前.
                long distance = timeDistance(sdf.parse(time));
                if (distance / 1000 < 60) {
                    return distance / 1000 + "秒前";
                } else if (distance / 1000 < 60 * 60) {
                    return distance / 1000 / 60 + "分钟前";
                } else {
                    return mCalendar.get(Calendar.HOUR_OF_DAY) + ":"
                            + decimalFormat.format(mCalendar.get(Calendar.MINUTE));
                }
            } else if (DateUtil.isYear(time)) {// 是否是本年
                // Only the minute is padded by the 00 pattern; month, day and hour are not, giving
                // e.g. 3-7 9:05.
                return ((mCalendar.get(Calendar.MONTH) + 1) + "-"
                        + mCalendar.get(Calendar.DAY_OF_MONTH) + " "
                        + mCalendar.get(Calendar.HOUR_OF_DAY) + ":" + decimalFormat
                        .format(mCalendar.get(Calendar.MINUTE)));
            } else {
                return ((mCalendar.get(Calendar.YEAR)) + "-"
                        + (mCalendar.get(Calendar.MONTH) + 1) + "-"
                        + mCalendar.get(Calendar.DAY_OF_MONTH) + " "
                        + mCalendar.get(Calendar.HOUR_OF_DAY) + ":" + decimalFormat
                        .format(mCalendar.get(Calendar.MINUTE)));
            }
        } catch (Exception e) {
            // Any parse failure or malformed string returns the input unchanged.
            return time;
        }
    }

    public static String getSMillon(long milliseconds) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        return df.format(milliseconds);
    }

    /**
     * time is in seconds and is scaled to milliseconds; the output looks like 03月05日 09:07.
     */
    public static String getStandardTime(long time) {// time为秒
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = new Date(time * 1000);
        format.format(date);
        return format.format(date);
    }

    /**
     * Maps Calendar DAY_OF_WEEK values 1 to 7, with Sunday as 1, to short Chinese weekday names.
     */
    public static String getWeekStr(Calendar c) {
        String str = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(str)) {
            str = "周日";
        } else if ("2".equals(str)) {
            str = "周一";
        } else if ("3".equals(str)) {
            str = "周二";
        } else if ("4".equals(str)) {
            str = "周三";
        } else if ("5".equals(str)) {
            str = "周四";
        } else if ("6".equals(str)) {
            str = "周五";
        } else if ("7".equals(str)) {
            str = "周六";
        }
        return str;
    }

    public static String getYearMonth(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    public static String getYearMonthD(Date date) {
        // Uses the colon pattern, e.g. 2021:03:05.
        return datedayFormat.format(date);
    }

    /**
     * yyyy-MM-dd
     *
     * @param date
     * @return
     */
    public static String getYearMonthDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Compares two Dates for ordering.
     *
     * @param date
     * @param anotherDate
     * @return
     */
    public static boolean isAfter(Date date, Date anotherDate) {
        return date.after(anotherDate);
    }

    /**
     * Compares two Dates for ordering.
     *
     * @param date
     * @param anotherDate
     * @return
     */
    public static boolean isBefore(Date date, Date anotherDate) {
        return date.before(anotherDate);
    }

    /**
     * Compares two Dates for equality.
     *
     * @param date
     * @param anotherDate
     * @return
     */
    public static boolean isEqual(Date date, Date anotherDate) {
        // compareTo works on milliseconds, so two dates that differ by any millisecond are not
        // equal.
        return date.compareTo(anotherDate) == 0;
    }

    /**
     * @param nowTime   当前时间
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return
     */
    public static boolean isInDate(long nowTime,
                                   String startTime,
                                   String endTime) {

        boolean isRightTime = false;

        // Start and end are built on today's date, so nowTime is compared only against today's
        // window. Both bounds are inclusive, with milliseconds cleared to 0.
        Calendar ca = Calendar.getInstance();
        // 设置开始时间

        String bb[] = startTime.split(":");
        // Each time string must have three numeric parts separated by colons. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        ca.set(Calendar.HOUR_OF_DAY, Integer.valueOf(bb[0]).intValue());
        ca.set(Calendar.MINUTE, Integer.valueOf(bb[1]).intValue());
        ca.set(Calendar.SECOND, Integer.valueOf(bb[2]).intValue());
        ca.set(Calendar.MILLISECOND, 0);
        long morning = ca.getTimeInMillis();

        // 设置结束时间

        String ss[] = endTime.split(":");
        // The same calendar is reused and only its time fields change, so the end stays on today.
        // If the end is earlier than the start, no value passes both bounds, which is why
        // getCurrentTimeType splits the night band.
        ca.set(Calendar.HOUR_OF_DAY, Integer.valueOf(ss[0]).intValue());
        ca.set(Calendar.MINUTE, Integer.valueOf(ss[1]).intValue());
        ca.set(Calendar.SECOND, Integer.valueOf(ss[2]).intValue());
        ca.set(Calendar.MILLISECOND, 0);
        long afternoon = ca.getTimeInMillis();

        if (nowTime >= morning && nowTime <= afternoon) {
            isRightTime = true;
        }

        if (isRightTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否今天
     *
     * @param strDate
     * @return
     */
    public static boolean isToday(String strDate) {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        strDate = strDate.trim();
        // The trimmed string must contain a space; otherwise indexOf returns -1 and substring
        // throws. The comparison is exact text against yyyy-MM-dd, so an unpadded date such as
        // 2021-3-5 never matches.
        String strDate2 = strDate.substring(0, strDate.indexOf(" "));

        String today = sdf.format(date);
        if (today.equals(strDate2)) {// 判断是否今天
            return true;
        } else {
            return false;
        }
    }

    public static boolean isYear(String strDate) {

        String yearCurrent = String
                .valueOf(Calendar.getInstance().get(Calendar.YEAR));

        strDate = strDate.trim();

        // The year is the text before the first dash, compared as a string with the current year.
        String year = strDate.substring(0, strDate.indexOf("-"));

        if (yearCurrent.equals(year)) {// 判断是否本年
            return true;
        } else {
            return false;
        }

    }

    public static Date lastDayOfMonth() {
        Calendar calendar = calendar();

        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Moving to midnight on the 1st of the next month rolls December into January of the next
        // year. Setting the millisecond to -1 then steps back one millisecond leniently, giving
        // 23:59:59.999 on the last day of the current month.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        calendar.set(Calendar.MILLISECOND, -1);

        return calendar.getTime();
    }

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static int month() {
        Calendar calendar = calendar();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static Date now() {
        return new Date();
    }

    /**
     * @param dateStr
     * @return
     * @throws ParseException 格式备注：String 必须与format定义的格式保持一致
     */
    public static Date parseDate(String dateStr) throws ParseException {
        return dateFormat.parse(dateStr);
    }

    /**
     * Reformats yyyyMM as yyyy-MM and returns an empty string when parsing fails.
     */
    public static String parseDateMonthString(String date) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMM");
        String dateString = "";
        try {
            Date formatTime = format1.parse(date);
            dateString = new SimpleDateFormat("yyyy-MM").format(formatTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;

    }

    /**
     * 格式备注：String 必须与format定义的格式保持一致
     *
     * @param dateStr
     * @return 解析失败返回null
     */
    public static Date parseDateMonthtime(String dateStr) {
        try {
            return dateMonthFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param datetimeStr
     * @return
     * @throws ParseException 格式备注：String 必须与format定义的格式保持一致
     */
    public static Date parseDatetime(String datetimeStr) throws ParseException {
        return datetimeFormat.parse(datetimeStr);
    }

    public static String parseSecond(int seconds) {
        String timingTV;
        // Shows only the largest whole unit, truncated: 3700 gives 1时, 90000 gives 1天 and 59 gives
        // 59秒.
        if (seconds >= 60 * 60 * 24) {
            timingTV = seconds / (60 * 60 * 24) + "天";
        } else if (seconds >= 60 * 60) {
            timingTV = seconds / (60 * 60) + "时";
        } else if (seconds >= 60) {
            timingTV = seconds / 60 + "分";
        } else {
            timingTV = seconds + "秒";
        }

        return timingTV;
    }

    /**
     * @param input
     * @return
     * @throws ParseException HH:mm:ss格式直接转换
     */
    public static Date parseTime(String input) throws ParseException {
        return timeFormat.parse(input);
    }

    public static Date saturday() {
        return weekDay(Calendar.SATURDAY);
    }

    public static Calendar str2Calendar(String datetimeStr) {
        return str2Calendar(datetimeStr, null);
    }

    public static Date str2Date(String datetimeStr) {
        return str2Date(datetimeStr, null);
    }

    public static Calendar string2Calendar(String input) {
        Calendar calendar = Calendar.getInstance();
        // Removes the dashes, reparses and reformats through parseDateMonthString, then sets the
        // year and 0-based month with day 1: 2021-03 becomes 1 March 2021 at the current time of
        // day. If parsing fails, the empty result fails the length check and the calendar stays at
        // now.
        String datetimeStr = input.replace("-", "");
        String timeStr2 = parseDateMonthString(datetimeStr);
        String timeStr3 = timeStr2.replace("-", "");
        System.out.println("timeStr1=" + datetimeStr + "  timeStr2=" + timeStr2 + "  timeStr3=" + timeStr3);
        if (timeStr3.length() >= 6) {

            calendar.set(Integer.parseInt(timeStr3.substring(0, 4)), Integer.parseInt(timeStr3.substring(4, 6))
                    - 1, 1);
        }
        return calendar;
    }

    public static Date sunday() {
        return weekDay(Calendar.SUNDAY);
    }

    /**
     * Returns milliseconds from paramDate to now, clamped to 0 for dates in the future.
     */
    public static long timeDistance(Date paramDate) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.DATE, mCalendar.get(Calendar.DATE));
        long distance = mCalendar.getTime().getTime() - paramDate.getTime();
        return distance < 0 ? 0 : distance;
    }

    /**
     * Moves to the given Calendar weekday constant within the current week as defined by
     * calendar(), keeping the current time of day.
     */
    public static Date weekDay(int dayOfWeek) {
        Calendar calendar = calendar();
        calendar.set(java.util.Calendar.DAY_OF_WEEK, dayOfWeek);
        return calendar.getTime();
    }

    public static String date2Str(Date date) {
        return date2Str(date, null);
    }


    public static String date2Str(Date date, String pattern) {
        if (date == null) {
            return null;
        }

        if (pattern == null || pattern.length() == 0) {
            pattern = FORMAT ;
        }

        // A new formatter is created on each call, so any pattern passed in leaves the shared
        // fields untouched.
        return new SimpleDateFormat(pattern).format(date);
    }
    public long getDayDiff(Date small, Date big) {
        // Starts at 1, or at -1 when big is earlier, and adds whole elapsed days only when big is
        // later. Equal dates give 1, a 36-hour gap gives 2, and big before small always gives -1.
        long nDay = big.getTime() < small.getTime() ? -1 : 1;
        if (big.getTime() > small.getTime()) {
            nDay += (big.getTime() - small.getTime()) / (24 * 60 * 60 * 1000);
        }

        return nDay;

    }

    public static Date parseDatetime(String datetimeStr, String pattern)
            throws ParseException {
        // Clones the shared formatter so that applyPattern does not change datetimeFormat for
        // other callers.
        java.text.SimpleDateFormat format = (java.text.SimpleDateFormat) datetimeFormat
                .clone();
        format.applyPattern(pattern);
        return format.parse(datetimeStr);
    }

    /**
     * Returns null whenever str2Date does: for null or empty input and for a parse failure.
     */
    public static Calendar str2Calendar(String datetimeStr, String pattern) {
        Date date = str2Date(datetimeStr, pattern);
        if (date == null) {
            return null;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    public static Date str2Date(String datetimeStr, String pattern) {
        // Null or empty input returns null before any parsing; parse failures are printed and also
        // return null.
        if (datetimeStr == null || datetimeStr.length() == 0) {
            return null;
        }

        if (pattern == null || pattern.length() == 0) {
            pattern = FORMAT ;
        }

        try {
            return new SimpleDateFormat(pattern).parse(datetimeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);

    }

    public int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getYear(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
    /**
     * Calendar.getInstance uses the default locale's week rules, not the Monday start set in
     * calendar().
     */
    public int getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static String getCurDateStr(String pattern){
        // Formats now with pattern, falling back to FORMAT when pattern is null or empty.
        return date2Str(Calendar.getInstance(),pattern);
    }

    public static String  getNowMonthFormat(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date.getTime());

    }
    /**
     * Returns the last day of the month containing date as yyyy-MM-dd, e.g. any day in February
     * 2024 gives 2024-02-29.
     */
    public static String getDayOfMonthLast(Date date) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);
        calendar.set(Calendar.DATE,
                calendar.getActualMaximum(Calendar.DATE));// 日期设置为当前月最大日期
        String last = getYearMonthDay(calendar.getTime());
        return last;
    }

    /**
     * Returns the 1st of the month containing date as yyyy-MM-dd.
     */
    public static String getDayofMonthFirst(Date date) {

        Calendar cal = Calendar.getInstance();

        // 定义年月日。
        cal.setTime(date);
        cal.set(Calendar.DATE, 1);// 设置为1号,当前日期既为本月第一天
        String today = getYearMonthDay(cal.getTime());
        return today;
    }
}
