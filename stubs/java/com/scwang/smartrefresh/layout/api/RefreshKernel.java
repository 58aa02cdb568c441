package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshKernel: what a header and the layout's helpers may drive.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    /** None closes an open header / footer */
    void setState(RefreshState state);

    /** moves header and content to the offset (positive: pulled down) */
    void moveSpinner(int spinner, boolean isDragging);
}
