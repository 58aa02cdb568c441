package com.haibin.calendarview;

/**
 * Stand-in for haibin's Calendar bean (com.haibin:calendarview), which no registry serves: one day of a
 * {@link CalendarView} (month 1 to 12) with its scheme. A day given a scheme through CalendarView.setSchemeDate
 * carries one even when its text is empty; the app marks with schemes the days that can't be picked, so such a
 * day is disabled.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    boolean hasScheme() {
        return scheme != null;
    }

    public boolean isDisable() {
        return hasScheme();
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    /** The view shows only the days of its month. */
    public boolean isCurrentMonth() {
        return true;
    }

    /** yyyyMMdd, the key of setSchemeDate's map. */
    @Override
    public String toString() {
        return String.format("%d%02d%02d", year, month, day);
    }
}
