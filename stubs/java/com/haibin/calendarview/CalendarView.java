package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for haibin's CalendarView (com.haibin:calendarview), which no registry serves: own code written from the
 * app's callers. Shows one month under a week bar (Sunday first), one row per week, each row an instance of the
 * WeekView subclass named by the layout attribute week_view. A horizontal fling shows the next or previous month
 * within the range; a tap on a day is first offered to the intercept listener, a day outside the range is
 * reported as out of range, any other day becomes the selected one and is reported to the select listener.
 */
public class CalendarView extends LinearLayout {

    private final List<WeekView> mWeeks = new ArrayList<>();
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private int mMinYear = 1900, mMinMonth = 1, mMinDay = 1, mMaxYear = 2100, mMaxMonth = 12, mMaxDay = 31;
    private int mYear, mMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemeDates = Collections.emptyMap();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;
    private final GestureDetector mGestureDetector;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String weekViewClass = a.getString(R.styleable.CalendarView_week_view);
        a.recycle();
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(name);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        try {
            for (int i = 0; i < 6; i++) {
                WeekView week = (WeekView) Class.forName(weekViewClass).getConstructor(Context.class).newInstance(context);
                mWeeks.add(week);
                addView(week);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("week_view " + weekViewClass, e);
        }
        mYear = getCurYear();
        mMonth = getCurMonth();
        showMonth(mYear, mMonth);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (WeekView week : mWeeks) {
                    if (week.getVisibility() == VISIBLE && e.getY() >= week.getTop() && e.getY() < week.getBottom() && week.mItemWidth > 0) {
                        Calendar day = week.mItems.get(Math.min(6, (int) e.getX() / week.mItemWidth));
                        if (day != null) {
                            onDayClick(day);
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    showMonth(mYear, mMonth + (velocityX < 0 ? 1 : -1));
                }
                return true;
            }
        });
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    /** Colours of today's and of this month's day texts; days of other months and lunar texts aren't shown. */
    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor, int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        for (WeekView week : mWeeks) {
            week.mCurDayTextPaint.setColor(curDayTextColor);
            week.mCurMonthTextPaint.setColor(curMonthTextColor);
            week.invalidate();
        }
    }

    /** The days that can be selected, both ends included; months outside it aren't shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinMonth = minYearMonth;
        mMinDay = minYearDay;
        mMaxYear = maxYear;
        mMaxMonth = maxYearMonth;
        mMaxDay = maxYearDay;
        showMonth(mYear, mMonth);
    }

    /** Marks the days whose yyyyMMdd key is in the map with the map's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        showMonth(mYear, mMonth);
    }

    /** Shows the day's month and selects the day (not as a click); does nothing for a day outside the range. */
    public void scrollToCalendar(int year, int month, int day) {
        if (!isInRange(year, month, day)) {
            return;
        }
        showMonth(year, month);
        select(day(year, month, day), false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), mToday.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private boolean isInRange(int year, int month, int day) {
        int key = year * 10000 + month * 100 + day;
        return key >= mMinYear * 10000 + mMinMonth * 100 + mMinDay && key <= mMaxYear * 10000 + mMaxMonth * 100 + mMaxDay;
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.currentDay = year == getCurYear() && month == getCurMonth() && day == mToday.get(java.util.Calendar.DAY_OF_MONTH);
        Calendar scheme = mSchemeDates.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme() == null ? "" : scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    /** Shows the given month (month 0 or 13 is the month before or after the year), kept within the range. */
    private void showMonth(int year, int month) {
        int index = Math.max(mMinYear * 12 + mMinMonth - 1, Math.min(mMaxYear * 12 + mMaxMonth - 1, year * 12 + month - 1));
        boolean changed = index != mYear * 12 + mMonth - 1;
        mYear = index / 12;
        mMonth = index % 12 + 1;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int row = 0; row < mWeeks.size(); row++) {
            List<Calendar> items = new ArrayList<>();
            for (int col = 0; col < 7; col++) {
                int d = row * 7 + col - offset + 1;
                items.add(d >= 1 && d <= days ? day(mYear, mMonth, d) : null);
            }
            WeekView week = mWeeks.get(row);
            week.mItems = items;
            week.mSelectedCalendar = mSelected;
            week.setVisibility(row * 7 - offset + 1 <= days ? VISIBLE : GONE);
            week.invalidate();
        }
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mYear, mMonth);
        }
    }

    private void onDayClick(Calendar day) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
        } else if (!isInRange(day.getYear(), day.getMonth(), day.getDay())) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(day);
            }
        } else {
            select(day, true);
        }
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = day;
        for (WeekView week : mWeeks) {
            week.mSelectedCalendar = day;
            week.invalidate();
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(day, isClick);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
