package com.evlerel.common.utils;

import com.evlerel.common.InitManager;

/**
 * 读取 App 的 BuildConfig 字段。系统属性 tmyc.&lt;字段名&gt;（如 tmyc.Host）有值时以它为准，
 * 用于把 App 指向本机的服务。
 */
public class BuildConfigUtils {

    /**
     * Returns a system-property override as a String whatever the field's real type; otherwise
     * reads the static field by reflection. A missing class or field, or any other failure, yields
     * null.
     */
    public static Object getBuildConfigValue(String fieldName) {
        String override = System.getProperty("tmyc." + fieldName);
        if (override != null) {
            return override;
        }
        try {
            Class<?> clazz = Class.forName(InitManager.getInstance().getApplication().getPackageName() + ".BuildConfig");
            return clazz.getField(fieldName).get(null);
        } catch (Exception e) {
            return null;
        }
    }
}
