package refresh.internal;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for the SmartRefreshLayout v1 inner class that finishLoadMore posts (its peers are the tree's
 * refresh/internal/*): ends Loading and closes the footer, then LoadFinishAnimatorListener unlocks it.
 */
public class LoadFinishRunnable implements Runnable {

    public final SmartRefreshLayout layout;
    /** applied once the footer has closed */
    public final boolean noMoreData;

    public LoadFinishRunnable(SmartRefreshLayout layout, boolean noMoreData) {
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        if (layout.mState != RefreshState.Loading) {
            return;
        }
        layout.notifyStateChanged(RefreshState.LoadFinish);
        LoadFinishAnimatorListener listener = new LoadFinishAnimatorListener(new LoadMoreHost(this));
        ValueAnimator animator = layout.animSpinner(0, 0, layout.mReboundInterpolator, layout.mReboundDuration);
        if (animator != null) {
            animator.addListener(listener);
        } else {
            listener.onAnimationEnd(null);
        }
    }
}
