package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshLayout: the layout as its listeners and header see it.
 */
public interface RefreshLayout {

    void finishLoadMore();

    void setEnableNestedScroll(boolean enabled);
}
