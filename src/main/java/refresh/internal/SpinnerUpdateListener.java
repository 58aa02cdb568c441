/*
 * Moves the layout's spinner to each frame's animated value through mKernel.moveSpinner. The
 * animator must yield Integer values, because the value is unboxed by an int cast.
 */
package refresh.internal;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SmartRefreshLayout layout;

    public SpinnerUpdateListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.mKernel.moveSpinner((int) animation.getAnimatedValue(), false);
    }

}
