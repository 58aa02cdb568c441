/*
 * Runs when the load-finish animation ends. It unlocks the footer, applies a pending no-more-data
 * flag, and returns the layout to None only if it is still in LoadFinish.
 */
package refresh.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class LoadFinishAnimatorListener extends AnimatorListenerAdapter {

    public final LoadMoreHost host;

    public LoadFinishAnimatorListener(LoadMoreHost host) {
        super();
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.footer.layout.mFooterLocked = false;
        if (host.footer.noMoreData) {
            host.footer.layout.setNoMoreData(true);
        }
        // Checking the state first keeps a state entered during the animation from being
        // overwritten.
        if (host.footer.layout.mState == RefreshState.LoadFinish) {
            host.footer.layout.notifyStateChanged(RefreshState.None);
        }
    }
}
