/*
 * Rating bar with five stars that users can change in whole-star steps.
 */
package com.evlerel.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 五星评分, 按整星选择, 用户改动评分时回调 {@link OnRatingChangeListener}
 */
public class MyRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onChange(int rating);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
        setIsIndicator(false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // Only changes made by the user reach the listener, so setting the rating in code fires no
        // callback. The float is cast to int, e.g. 3.0 becomes 3, and each call replaces the
        // previous listener.
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                listener.onChange((int) rating);
            }
        });
    }
}
