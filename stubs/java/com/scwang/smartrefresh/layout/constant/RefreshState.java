package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshState: the states of a pull-down refresh / pull-up load-more.
 */
public enum RefreshState {
    None(false, false, false),
    PullDownToRefresh(true, true, false),
    PullUpToLoad(false, true, false),
    PullDownCanceled(true, false, false),
    PullUpCanceled(false, false, false),
    ReleaseToRefresh(true, true, false),
    ReleaseToLoad(false, true, false),
    ReleaseToTwoLevel(true, true, false),
    TwoLevelReleased(true, false, false),
    RefreshReleased(true, false, false),
    LoadReleased(false, false, false),
    Refreshing(true, false, true),
    Loading(false, false, true),
    TwoLevel(true, false, true),
    RefreshFinish(true, false, false),
    LoadFinish(false, false, false),
    TwoLevelFinish(true, false, false);

    /** a state of the header (pull down); the others but None are of the footer (pull up) */
    public final boolean isHeader;
    /** the finger is pulling */
    public final boolean isDragging;
    /** refreshing or loading, the header / footer stays open */
    public final boolean isOpening;

    RefreshState(boolean isHeader, boolean isDragging, boolean isOpening) {
        this.isHeader = isHeader;
        this.isDragging = isDragging;
        this.isOpening = isOpening;
    }
}
