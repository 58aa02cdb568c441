/*
 * Turns AppBarLayout offset changes into two flags for a CoordinatorLayoutListener: the bar is
 * expanded when the offset is zero or above, and collapsed when the offset has used up the whole
 * scroll range.
 */
package app.appbar;

import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports whether the AppBarLayout is fully expanded and whether it is fully collapsed.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final CoordinatorLayoutListener listener;

    public AppBarOffsetListener(CoordinatorLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // For example, with a scroll range of 200 and an offset of -200, 200 + -200 = 0, so
        // collapsed is true and expanded is false.
        listener.onCoordinatorUpdate(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
    }

}
