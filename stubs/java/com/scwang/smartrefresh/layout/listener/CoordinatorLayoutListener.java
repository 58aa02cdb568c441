package com.scwang.smartrefresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout v1's CoordinatorLayoutListener: told whether an AppBarLayout above the content
 * lets a pull down (fully expanded) or a pull up (fully collapsed) begin.
 */
public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
