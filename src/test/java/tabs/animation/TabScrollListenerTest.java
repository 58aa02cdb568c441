/*
 * Checks that a TabScrollListener, given an animator update, scrolls its tab strip to the
 * animator's current value.
 */
package tabs.animation;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabScrollListenerTest {

    @Test
    public void theTabStripScrollsToTheAnimatedValue() {
        // TabLayout needs a Material Components theme, so the application context is wrapped in
        // one.
        TabLayout tabs = new TabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < 10; i++) {
            tabs.addTab(tabs.newTab().setText("门店" + i));
        }
        // Ten tabs laid out in a strip 100 pixels wide are wider than the strip, so it can scroll
        // as far as 40.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tabs.layout(0, 0, 100, tabs.getMeasuredHeight());
        ValueAnimator animator = ValueAnimator.ofInt(0, 40);
        // At fraction 1 the animated value of the 0-to-40 range is 40, the scroll expected.
        animator.setCurrentFraction(1f);

        new TabScrollListener(tabs).onAnimationUpdate(animator);

        assertEquals(40, tabs.getScrollX());
    }
}
