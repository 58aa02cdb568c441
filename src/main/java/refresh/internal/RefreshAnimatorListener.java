/*
 * Runs when the header's open animation ends. It records the open time, enters Refreshing, tells
 * the refresh listener and starts the header's animator. Both events are mirrored to the
 * multi-purpose listener. With neither a refresh nor a multi-purpose listener, it finishes the
 * refresh itself through finishRefresh(3000).
 */
package refresh.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshAnimatorListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout layout;
    public final boolean notifyListener;

    public RefreshAnimatorListener(SmartRefreshLayout layout, boolean notifyListener) {
        super();
        this.layout = layout;
        this.notifyListener = notifyListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.mLastOpenTime = System.currentTimeMillis();
        layout.notifyStateChanged(RefreshState.Refreshing);
        if (layout.mRefreshListener != null) {
            // With notifyListener false, the layout still enters Refreshing and starts the header
            // animation, but onRefresh is skipped.
            if (notifyListener) {
                layout.mRefreshListener.onRefresh(layout);
            }
        } else if (layout.mOnMultiPurposeListener == null) {
            layout.finishRefresh(3000);
        }
        if (layout.mRefreshHeader != null) {
            // The second size is the header height times mHeaderMaxDragRate, truncated to int. For
            // example, height 100 at rate 2.5 gives 250.
            layout.mRefreshHeader.onStartAnimator(layout, layout.mHeaderHeight, (int) (layout.mHeaderMaxDragRate * layout.mHeaderHeight));
        }
        // The multi-purpose listener hears about the header only when the header implements
        // RefreshHeader, because onHeaderStartAnimator takes that type.
        if (layout.mOnMultiPurposeListener != null && layout.mRefreshHeader instanceof RefreshHeader) {
            if (notifyListener) {
                layout.mOnMultiPurposeListener.onRefresh(layout);
            }
            layout.mOnMultiPurposeListener.onHeaderStartAnimator((RefreshHeader) layout.mRefreshHeader, layout.mHeaderHeight, (int) (layout.mHeaderMaxDragRate * layout.mHeaderHeight));
        }
    }

}
