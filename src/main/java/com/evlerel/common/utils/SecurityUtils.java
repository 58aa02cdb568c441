/*
 * Exposes native signing, encryption and app-key functions, loading the TWLSecurity library before
 * first use.
 */
package com.evlerel.common.utils;

public final class SecurityUtils {

    static {
        System.loadLibrary("TWLSecurity");
    }


    public static native String getSignKey(String url, int timestamp);

    public static native String encryptData(String data);

    public static native String getAppkey(int timestamp);

}
