/*
 * Sets or clears the light-status-bar flag on the activity's decor view; below Android 6.0 the
 * call does nothing.
 */
package com.evlerel.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏样式工具
 */
public class UtilsStyle {

    /**
     * 状态栏字体、图标颜色: dark 为 true 时深色, 否则浅色 (6.0 及以上)
     */
    public static void statusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Reading the current flags first leaves every other system UI flag as it was.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
