package refresh.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
        // Records when refreshing began, before any listener runs.
        layout.mLastOpenTime = System.currentTimeMillis();
        layout.notifyStateChanged(Fg.b_2.Refreshing);
        if (layout.mRefreshListener != null) {
            // When false, the state still changes but the listener is not called.
            if (notifyListener) {
                layout.mRefreshListener.a(layout);
            }
        } else if (layout.mOnMultiPurposeListener == null) {
            layout.finishRefresh(3000);
        }
        if (layout.mRefreshHeader != null) {
            // Max drag extent is rate times header height, e.g. 2.5 × 100 = 250.
            layout.mRefreshHeader.onStartAnimator(layout, layout.mHeaderHeight, (int) (layout.mHeaderMaxDragRate * layout.mHeaderHeight));
        }
        if (layout.mOnMultiPurposeListener != null && layout.mRefreshHeader instanceof Eg.g_2) {
            if (notifyListener) {
                layout.mOnMultiPurposeListener.a(layout);
            }
            layout.mOnMultiPurposeListener.b((Eg.g_2) layout.mRefreshHeader, layout.mHeaderHeight, (int) (layout.mHeaderMaxDragRate * layout.mHeaderHeight));
        }
    }

}
