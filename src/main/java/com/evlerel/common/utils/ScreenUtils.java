/*
 * Returns the device's display size in pixels from the window manager's default display; if the
 * service is unavailable, the Point stays at 0,0.
 */
package com.evlerel.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 描述：屏幕工具类
 */
public class ScreenUtils {

    /**
     * 获取屏幕分辨率
     */
    public static Point getScreenResolution(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        //拿到手机显示尺寸
        if(windowManager != null) {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point;
    }

}
