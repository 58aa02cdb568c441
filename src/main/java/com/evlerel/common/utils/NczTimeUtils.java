/*
 * Gives the current time from the system clock while offsetElapsedRealtime is 0. Once the offset
 * is set to a nonzero value, the time is elapsedRealtime plus that offset, so it follows the boot
 * clock and ignores changes to the device's wall clock.
 */
package com.evlerel.common.utils;

import android.os.SystemClock;

import java.util.Date;

public class NczTimeUtils {


    // 相对 elapsedRealtime 的时间偏移，为 0 时使用系统时间
    public static long offsetElapsedRealtime = 0;

    public static long getCurTime() {
        if (offsetElapsedRealtime == 0) {
            return System.currentTimeMillis();
        } else {
            return SystemClock.elapsedRealtime() + offsetElapsedRealtime;
        }
    }

    public static Date getCurDate() {
        Date date = new Date();
        if (offsetElapsedRealtime == 0) {
            return new Date(System.currentTimeMillis());
        } else {
            return new Date(SystemClock.elapsedRealtime() + offsetElapsedRealtime);
        }
    }

}
