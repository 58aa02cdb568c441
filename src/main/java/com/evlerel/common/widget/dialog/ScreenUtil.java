/*
 * Reads the status bar height in pixels from the platform's status_bar_height dimen, and returns 0
 * when the lookup yields no resource id.
 */
package com.evlerel.common.widget.dialog;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

    /**
     * 状态栏高度(px),取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
