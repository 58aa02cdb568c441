package app.appbar;

import app.appbar.listener.AppBarStateListener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports whether the AppBarLayout is fully expanded and whether it is fully collapsed.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final AppBarStateListener listener;

    public AppBarOffsetListener(AppBarStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Expanded when verticalOffset is 0 or more; collapsed when it reaches minus the scroll
        // range. Range 300: offset 0 is expanded, -300 collapsed.
        listener.onAppBarStateChanged(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
    }

}
