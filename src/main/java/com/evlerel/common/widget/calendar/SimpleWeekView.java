/*
 * Draws one week row of the calendar: a ring around each scheme day, a circle in the selected
 * paint behind the selected day, and each day's number centred in its cell. Drawing relies on
 * mRadius, which onPreviewHook sets from the cell size, and on the stroke style that hook gives
 * the scheme paint.
 */
package com.evlerel.common.widget.calendar;

import com.haibin.calendarview.Calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.WeekView;

/**
 * 简单效果演示
 */

public class SimpleWeekView extends WeekView {
    /**
     * Radius shared by every circle; it stays 0 until onPreviewHook runs.
     */
    public int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        fakeboldDisable();
    }

    /**
     * Turns off fake bold on four of the base class's paints, so day numbers and scheme text
     * render at normal weight.
     */
    private void fakeboldDisable() {
        mCurDayTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mSchemePaint.setFakeBoldText(false);
    }

    @Override
    public void onPreviewHook() {
        // Integer math divides before doubling, e.g. a 52 by 60 cell gives 52 / 5 = 10, then 20.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke style makes a scheme day a ring outline rather than a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // Centred horizontally in the cell at x; y is half the item height, so every circle sits
        // on the row's mid-line.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Selected takes precedence over scheme, and scheme over plain; in the last two cases the
        // current day uses its own paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                            calendar.isCurrentDay() ? mCurDayTextPaint :
                                    calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);
        } else {
            // Both sides of the isCurrentMonth test pick the same paint, so days from adjacent
            // months look like the current month's.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                            calendar.isCurrentDay() ? mCurDayTextPaint :
                                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
        }
    }
}
