/*
 * Once init registers a global-layout callback on the content frame's first child, every layout
 * pass compares the visible frame's bottom with the last one seen. On a change, it sizes the child
 * to the visible area, or back to the full root height when the keyboard is gone.
 */
package com.evlerel.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏下 adjustResize 不生效: 键盘弹出时把内容视图的高度改为可见区域的高度, 收起时恢复
 */
public class KeyBoardListener {

    public final Activity activity;
    public View mChildOfContent;
    public int usableHeightPrevious;
    public FrameLayout.LayoutParams frameLayoutParams;

    public KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run after the content view is set, since it takes the content frame's first child and
     * casts its layout params to FrameLayout's.
     */
    public void init() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the root hidden counts as keyboard. Root 2000 and bottom 1200
            // give 800, above 500, so the height becomes 1200; bottom 1950 gives 50, so the height
            // returns to 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
