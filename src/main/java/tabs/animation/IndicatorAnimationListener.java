/*
 * Moves a sliding tab indicator during an animation. On each frame it passes the indicator two
 * values, each computed from one fixed start/end pair and the animator's current fraction: one
 * pair for the left edge and one for the right.
 */
package tabs.animation;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabLayout.SlidingTabIndicator indicator;
    public final int startLeft;
    public final int endLeft;
    public final int startRight;
    public final int endRight;

    /**
     * The fourth parameter is stored as startRight.
     */
    public IndicatorAnimationListener( TabLayout.SlidingTabIndicator indicator, int startLeft, int endLeft, int startRigth, int endRight ) {
        this.indicator = indicator;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startRight = startRigth;
        this.endRight = endRight;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator valueAnimator ) {
        // getAnimatedFraction is the animator's interpolated progress, so each frame combines the
        // same four bounds with a new fraction.
        float fraction = valueAnimator.getAnimatedFraction();
        indicator.b( lc.a_2.a( startLeft, endLeft, fraction ), lc.a_2.a( startRight, endRight, fraction ) );
    }
}
