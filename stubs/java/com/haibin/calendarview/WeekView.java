package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * Stand-in for haibin's WeekView (com.haibin:calendarview), which no registry serves: own code written from the
 * app's callers. One row of seven days of a {@link CalendarView}; the subclass paints each day through
 * onDrawSelected, onDrawScheme and onDrawText with the paints and sizes kept here.
 */
public abstract class WeekView extends View {

    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mCurDayTextPaint = textPaint(0xFFE1231A);
    protected final Paint mSchemeTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    /** The seven days of this row, null where the day belongs to another month. */
    List<Calendar> mItems;
    Calendar mSelectedCalendar;

    public WeekView(Context context) {
        super(context);
        mSelectedPaint.setColor(0xFF057DFF);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        mTextBaseLine = mItemHeight / 2f - (mCurMonthTextPaint.ascent() + mCurMonthTextPaint.descent()) / 2;
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        return paint;
    }

    /** Called when the item sizes are known, before drawing. */
    protected void onPreviewHook() {
    }

    /** Draws the selection behind a day; answers whether its scheme is drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            if (calendar == null) {
                continue;
            }
            int x = i * mItemWidth;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = mSelectedCalendar != null && mSelectedCalendar.toString().equals(calendar.toString());
            mSchemePaint.setColor(calendar.getSchemeColor());
            if ((!isSelected || onDrawSelected(canvas, calendar, x, hasScheme)) && hasScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }
}
