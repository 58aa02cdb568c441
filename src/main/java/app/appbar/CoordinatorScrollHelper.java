/*
 * Hooks a refresh host into a CoordinatorLayout. When it is given one, it turns off the refresh
 * layout's own nested scrolling and attaches a new AppBarOffsetListener to each direct
 * AppBarLayout child, so the shared listener hears expand and collapse changes.
 */
package app.appbar;

import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;
import com.scwang.smartrefresh.layout.api.RefreshKernel;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorScrollHelper {
    /**
     * If the view is a CoordinatorLayout, disables nested scrolling on the host's layout
     * and registers an offset listener on every AppBarLayout child.
     */
    public static void bindAppBarListeners(final View coordinatorLayout, RefreshKernel host, final CoordinatorLayoutListener listener) {
        try {
            if (coordinatorLayout instanceof CoordinatorLayout) {
                // Only a real CoordinatorLayout changes this setting; any other view leaves the
                // refresh layout untouched.
                host.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup tempCoordinatorLayout = (ViewGroup) coordinatorLayout;
                // Only direct children are checked, from last to first, so an AppBarLayout nested
                // deeper gets no listener.
                for (int i = tempCoordinatorLayout.getChildCount() - 1; i >= 0; i--) {
                    View child = tempCoordinatorLayout.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        AppBarLayout appbarLayout = (AppBarLayout) child;
                        appbarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(listener));
                    }
                }
            }
            return;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
