package com.evlerel.common.utils;

/**
 * 网络状态, 由 utilcode 的 NetworkUtils 读取
 */
public class NetworkUtils {

    public static boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    /**
     * 本机 IP 地址, useIPv4 为 true 时取 IPv4
     */
    public static String getIPAddress(boolean useIPv4) {
        return com.blankj.utilcode.util.NetworkUtils.getIPAddress(useIPv4);
    }

    public static com.blankj.utilcode.util.NetworkUtils.NetworkType getNetworkType() {
        return com.blankj.utilcode.util.NetworkUtils.getNetworkType();
    }
}
