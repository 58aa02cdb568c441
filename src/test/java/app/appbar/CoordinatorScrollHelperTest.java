/*
 * Checks CoordinatorScrollHelper.bindAppBarListeners with a CoordinatorLayout that holds only an
 * AppBarLayout and nothing scrollable. After a measure and layout pass, the last flags passed to
 * the callback must enable both refresh and load-more.
 */
package app.appbar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoordinatorScrollHelperTest {

    @Test
    public void anAppBarThatCannotScrollReportsBothEdgesReached() {
        // Material widgets check the theme when they are created, so the bare application context
        // is wrapped in a MaterialComponents theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        coordinator.addView(new AppBarLayout(context),
                new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // Each callback is recorded as "refresh/loadMore", so the final state can be compared as
        // one string.
        List<String> updates = new ArrayList<>();

        CoordinatorScrollHelper.bindAppBarListeners(coordinator, new SmartRefreshLayout(context),
                (enableRefresh, enableLoadMore) -> updates.add(enableRefresh + "/" + enableLoadMore));
        // Measuring and laying out at 300x600 gives the app bar a real size and offset; only the
        // last update is checked, so earlier ones during layout don't matter.
        coordinator.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        coordinator.layout(0, 0, 300, 600);

        assertEquals("true/true", updates.get(updates.size() - 1));
    }
}
