/*
 * Stores and reads the logged-in user id and the driver phone through ConfigUtils; the user id
 * reads as 0 when none is saved.
 */
package com.evlerel.common.utils;

public class LoginUtils {

    public static long getUserId() {
        return ConfigUtils.getLong(null, "KEY_USER_ID", 0L);
    }

    public static void setDriverPhone(String driverPhone) {
        ConfigUtils.setString("KEY_DRIVER_PHONE",driverPhone);
    }

    public static void setUserId(Long userId) {
        ConfigUtils.setLong(null, "KEY_USER_ID",userId);
    }
}
