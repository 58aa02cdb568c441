/*
 * Ends a pull-down refresh over two runs of one object, tracked by step. The first run acts only
 * when the layout is Refreshing with a header and content: it enters RefreshFinish, applies
 * noMoreData and reposts itself after delay. Two other cases end at once: only the vice state
 * still Refreshing, or a header drag still rebounding. The second run lets the header finish, ends
 * any active drag or nested scroll, and brings the spinner back to zero.
 */
package refresh.internal;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshFinishRunnable implements Runnable {

    public final SmartRefreshLayout layout;
    public final int delay;
    /**
     * Null leaves the no-more-data flag untouched.
     */
    public final Boolean noMoreData;
    public final boolean success;
    /**
     * Starts at 0 for the first run; it is raised to 1 before reposting, so the next run goes to
     * the finishing part.
     */
    public int step;

    public RefreshFinishRunnable(SmartRefreshLayout layout, int delay, Boolean noMoreData, boolean success) {
        this.layout = layout;
        this.delay = delay;
        this.noMoreData = noMoreData;
        this.success = success;
        this.step = 0;
    }

    @Override
    public void run() {
        if (step == 0) {
            // The main state is already None and only the vice state still says Refreshing, so
            // resetting the vice state is all that is needed.
            if (layout.mState == RefreshState.None && layout.mViceState == RefreshState.Refreshing) {
                layout.mViceState = RefreshState.None;
                return;
            } else if (layout.reboundAnimator != null && (layout.mState.isHeader && (layout.mState.isDragging || layout.mState == RefreshState.RefreshReleased))) {
                ValueAnimator animator = layout.reboundAnimator;
                layout.reboundAnimator = null;
                animator.cancel();
                layout.mKernel.setState(RefreshState.None);
                return;
            } else if (layout.mState == RefreshState.Refreshing && layout.mRefreshHeader != null && layout.mRefreshContent != null) {
                step++;
                // Reposting first leaves the header in RefreshFinish for delay milliseconds before
                // the second run.
                layout.mHandler.postDelayed(this, delay);
                layout.notifyStateChanged(RefreshState.RefreshFinish);
                if (noMoreData != null) {
                    layout.setNoMoreData(noMoreData == Boolean.TRUE);
                }
                return;
            } else {
                return;
            }
        }
        // The returned value is passed as the second argument of animSpinner. Integer.MAX_VALUE
        // skips every step below, so the layout does no closing of its own.
        int finishDelay = layout.mRefreshHeader.onFinish(layout, success);
        if (layout.mOnMultiPurposeListener != null && layout.mRefreshHeader instanceof RefreshHeader) {
            layout.mOnMultiPurposeListener.onHeaderFinish((RefreshHeader) layout.mRefreshHeader, success);
        }
        if (finishDelay < Integer.MAX_VALUE) {
            if (layout.mIsBeingDragged || layout.mNestedInProgress) {

                long now = System.currentTimeMillis();
                if (layout.mIsBeingDragged) {
                    layout.mTouchY = layout.mLastTouchY;
                    layout.mTouchSpinner = 0;
                    layout.mIsBeingDragged = false;
                    // Both events are based on mLastTouchY, and the DOWN lies twice the touch slop
                    // before the MOVE. For example, touch Y 500, spinner 120 and slop 8 give a
                    // DOWN at 604 and a MOVE at 620.
                    layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, layout.mLastTouchX, layout.mTouchY + layout.mSpinner - layout.mTouchSlop * 2, 0));
                    layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, layout.mLastTouchX, layout.mLastTouchY + layout.mSpinner, 0));
                }
                if (layout.mNestedInProgress) {
                    layout.mTotalUnconsumed = 0;
                    layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, layout.mLastTouchX, layout.mLastTouchY, 0));
                    layout.mNestedInProgress = false;
                    layout.mTouchSpinner = 0;
                }
            }

            // A positive spinner animates to 0 and may scroll the content along with it. A
            // negative one just animates back. At exactly 0, the spinner is set and the state goes
            // to None at once.
            if (layout.mSpinner > 0) {
                ValueAnimator animator = layout.animSpinner(0, finishDelay, layout.mReboundInterpolator, layout.mReboundDuration);
                ValueAnimator.AnimatorUpdateListener listener = null;
                if (layout.mEnableScrollContentWhenRefreshed) {
                    listener = layout.mRefreshContent.scrollContentWhenFinished(layout.mSpinner);
                }
                if (animator != null && listener != null) {
                    animator.addUpdateListener(listener);
                }
            } else if (layout.mSpinner < 0) {
                layout.animSpinner(0, finishDelay, layout.mReboundInterpolator, layout.mReboundDuration);
            } else {
                layout.mKernel.moveSpinner(0, false);
                layout.mKernel.setState(RefreshState.None);
            }
        }
    }

}
