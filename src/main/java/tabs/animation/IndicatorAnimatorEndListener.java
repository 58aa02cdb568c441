/*
 * Records the indicator's final state when its animation stops, writing the target position into
 * its d field and setting its e field to zero.
 */
package tabs.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.tabs.TabLayout;

public class IndicatorAnimatorEndListener extends AnimatorListenerAdapter {
    public final TabLayout.SlidingTabIndicator indicator;
    public final int position;

    public IndicatorAnimatorEndListener( TabLayout.SlidingTabIndicator indicator, int position ) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public void onAnimationEnd( Animator animator ) {
        indicator.d = position;
        indicator.e = 0;
    }
}
