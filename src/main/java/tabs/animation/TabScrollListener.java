/*
 * Scrolls the tab layout horizontally to the animator's current value on every frame, with the
 * vertical offset kept at zero.
 */
package tabs.animation;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabLayout tabLayout;

    public TabScrollListener( TabLayout tabLayout ) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator valueAnimator ) {
        // The animator must produce Integer values, or this cast throws.
        tabLayout.scrollTo(((Integer)valueAnimator.getAnimatedValue()).intValue(), 0);
    }
}
