package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for contrarywind's TimePickerView (com.contrarywind:Android-PickerView), which no registry serves: own
 * code written from the app's callers. Wheels for year, month, day, hour, minute and second (those the builder's
 * type shows), starting at the builder's date; each wheel offers only the values that keep the date inside the
 * builder's range (1900-01-01 to 2100-12-31 when not given). 确定 reports the date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener mListener;
    private final int[] mStart;
    private final int[] mEnd;
    private final int[] mValues;
    private final int[] mLows = new int[6];
    private final WheelView[] mWheelViews = new WheelView[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.title);
        mListener = builder.listener;
        mStart = builder.startDate != null ? fields(builder.startDate) : new int[]{1900, 1, 1, 0, 0, 0};
        mEnd = builder.endDate != null ? fields(builder.endDate) : new int[]{2100, 12, 31, 23, 59, 59};
        mValues = fields(builder.date != null ? builder.date : Calendar.getInstance());
        for (int k = 0; k < 6; k++) {
            final int field = k;
            mWheelViews[k] = addWheel();
            mWheelViews[k].setVisibility(builder.type[k] ? View.VISIBLE : View.GONE);
            mWheelViews[k].setOnItemSelectedListener(index -> {
                mValues[field] = mLows[field] + index;
                refresh(field + 1);
            });
        }
        refresh(0);
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Keeps every value inside the range and refills the wheels from the given one on. */
    private void refresh(int from) {
        boolean atStart = true, atEnd = true;
        for (int k = 0; k < 6; k++) {
            int naturalMax = k == 0 ? mEnd[0] : k == 1 ? 12 : k == 2 ? daysInMonth() : k == 3 ? 23 : 59;
            int low = atStart ? mStart[k] : (k <= 2 ? 1 : 0);
            int high = atEnd ? Math.min(mEnd[k], naturalMax) : naturalMax;
            mValues[k] = Math.max(low, Math.min(high, mValues[k]));
            if (k >= from) {
                List<String> items = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    items.add(v + LABELS[k]);
                }
                mLows[k] = low;
                mWheelViews[k].setAdapter(new ArrayWheelAdapter<>(items));
                mWheelViews[k].setCurrentItem(mValues[k] - low);
            }
            atStart &= mValues[k] == mStart[k];
            atEnd &= mValues[k] == mEnd[k];
        }
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValues[0], mValues[1] - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
        mListener.onTimeSelect(c.getTime(), null);
    }
}
