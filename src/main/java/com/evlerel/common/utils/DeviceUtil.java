/*
 * Small device helpers: dp to pixels using the context's density, screen width in pixels, and
 * phone intents built from a "tel:" URI.
 */
package com.evlerel.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 设备相关: 尺寸换算、屏幕宽度、电话
 */
public class DeviceUtil {

    /**
     * dp 转 px, 四舍五入
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10.2 dp at
        // density 3 gives 30.6 plus 0.5, which casts to 31.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 直接拨打电话, 需要已获得 CALL_PHONE 权限
     */
    public static void call(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * 打开拨号界面, 号码已填好
     */
    public static void dial(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
