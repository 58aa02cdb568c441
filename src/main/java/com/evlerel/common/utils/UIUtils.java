/*
 * Posts and cancels main-thread tasks through InitManager's handler, and converts dp to pixels
 * using the system display density.
 */
package com.evlerel.common.utils;

import android.content.res.Resources;

import com.evlerel.common.InitManager;

/**
 * 主线程任务与尺寸换算; 任务走 InitManager 在启动时取得的主线程 Handler
 */
public class UIUtils {

    public static void postDelayed(Runnable task, long delayMillis) {
        InitManager.getMainThreadHandler().postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        InitManager.getMainThreadHandler().removeCallbacks(task);
    }

    /**
     * dp 转 px, 四舍五入
     */
    public static int dip2px(double dp) {
        // Resources.getSystem ignores any app-level density change. At density 2, 1.3 dp gives 2.6
        // plus 0.5, which casts to 3.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
