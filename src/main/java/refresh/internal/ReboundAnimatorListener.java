/*
 * Cleans up when the rebound animation ends. It drops the layout's reboundAnimator reference and
 * then settles the main and vice states.
 */
package refresh.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ReboundAnimatorListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout layout;

    public ReboundAnimatorListener(SmartRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the reference first lets other code, such as the check in
        // RefreshFinishRunnable, see that no rebound is running.
        layout.reboundAnimator = null;
        // At rest, neither opening nor dragging, the state drops to None. Otherwise the vice state catches up.
        if (layout.mSpinner == 0 && layout.mState != RefreshState.None && !layout.mState.isOpening && !layout.mState.isDragging) {
            layout.notifyStateChanged(RefreshState.None);
        } else if (layout.mState != layout.mViceState) {
            layout.setViceState(layout.mState);
        }
    }
}
