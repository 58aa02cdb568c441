/*
 * Extends ScrollView to forward each scroll position change to one optional listener.
 * onScrollChanged first lets ScrollView handle the change, then passes the new and old horizontal
 * and vertical offsets to the OnScrollChanged set through setOnScrollChanged. With no listener
 * set, only the base behaviour runs.
 */
package com.evlerel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public OnScrollChanged mOnScrollChanged;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mOnScrollChanged) {
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * Passing null removes the listener; setting another one replaces the previous listener.
     */
    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.mOnScrollChanged = onScrollChanged;
    }
}
