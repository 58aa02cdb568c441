package com.scwang.smartrefresh.layout.header;

/**
 * Stand-in for SmartRefreshLayout v1's ClassicsHeader: only its app-wide text overrides, null when not set.
 */
public class ClassicsHeader {
    public static String REFRESH_HEADER_PULLING;
    public static String REFRESH_HEADER_REFRESHING;
    public static String REFRESH_HEADER_LOADING;
    public static String REFRESH_HEADER_RELEASE;
    public static String REFRESH_HEADER_FINISH;
    public static String REFRESH_HEADER_FAILED;
}
