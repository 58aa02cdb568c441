/*
 * Applies a one-second debounce to view clicks through ClickUtils.
 */
package com.evlerel.common.utils;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

/**
 * 防止多次点击
 */
public class ClickUtil {

    /**
     * 每次点击的间隔
     */
    public static int singleDuration = 1000;

    /**
     * 防止多次点击
     * @param view
     * @param listener
     */
    public static void setSingleClick(View view, View.OnClickListener listener){
        // Uses the current value of singleDuration, so changing that static affects every view set
        // up afterwards.
        ClickUtils.applySingleDebouncing(view, singleDuration, listener);
    }
}
