package com.scwang.smartrefresh.layout.impl;

import android.animation.ValueAnimator;
import android.view.View;

import app.appbar.ScrollHelper;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshContentWrapper: the content view (the layout's child), which follows
 * the spinner and tells whether a pull may begin.
 */
public class RefreshContentWrapper {

    /** null when the layout has no content child */
    public final View mContentView;

    public RefreshContentWrapper(View contentView) {
        mContentView = contentView;
    }

    public void moveSpinner(int spinner) {
        if (mContentView != null) {
            mContentView.setTranslationY(spinner);
        }
    }

    /** a pull down begins only when the content is at its top */
    public boolean canRefresh() {
        return mContentView == null || !ScrollHelper.canScrollVerticallyCompat(mContentView, -1);
    }

    /** a pull up begins only when the content is at its end */
    public boolean canLoadMore() {
        return mContentView == null || !ScrollHelper.canScrollVerticallyCompat(mContentView, 1);
    }

    /**
     * While the header closes, a content scrolled away from its top scrolls back by as much, so the rows shown stay
     * in place; null when the content is at its top and just moves up with the header.
     */
    public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner) {
        if (mContentView == null || !ScrollHelper.canScrollVerticallyCompat(mContentView, -1)) {
            return null;
        }
        final int[] last = {spinner};
        return animation -> {
            int value = (int) animation.getAnimatedValue();
            mContentView.scrollBy(0, value - last[0]);
            last[0] = value;
        };
    }
}
