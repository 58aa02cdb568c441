package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout v1's SpinnerStyle: how a header moves; the stand-in layout translates it with the
 * content.
 */
public enum SpinnerStyle {
    Translate
}
