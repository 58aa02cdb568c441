package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.impl.RefreshContentWrapper;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.appbar.ScrollHelper;
import refresh.internal.LoadFinishRunnable;
import refresh.internal.LoadMoreRunnable;
import refresh.internal.LoadingAnimatorListener;
import refresh.internal.ReboundAnimatorListener;
import refresh.internal.RefreshAnimatorListener;
import refresh.internal.RefreshFinishRunnable;
import refresh.internal.SpinnerUpdateListener;

/**
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout, served by no registry): a
 * layout around one content view. Pulled down past its header (or on autoRefresh) it refreshes, pulled up at the end
 * of the content (or on autoLoadMore) it loads more; finishRefresh / finishLoadMore close them again. Its animation and
 * finishing steps are the tree's refresh/internal/* classes, which read the fields below.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    /** offset of header and content: positive while pulled down / refreshing, negative while pulled up / loading */
    public int mSpinner;
    public RefreshState mState = RefreshState.None;
    public RefreshState mViceState = RefreshState.None;
    public final RefreshKernel mKernel = this;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public int mHeaderHeight = ScrollHelper.dpToPx(60);
    public int mFooterHeight = ScrollHelper.dpToPx(60);
    public float mHeaderMaxDragRate = 2.5f;
    /** a release refreshes once pulled rate × header height */
    public float mHeaderTriggerRate = 1f;
    public RefreshHeader mRefreshHeader;
    public RefreshContentWrapper mRefreshContent;
    public OnRefreshListener mRefreshListener;
    public OnLoadMoreListener mLoadMoreListener;
    public OnMultiPurposeListener mOnMultiPurposeListener;
    public int mReboundDuration = 300;
    public Interpolator mReboundInterpolator = new ScrollHelper(ScrollHelper.MODE_DEFAULT);
    public int mTouchSlop;
    public float mTouchY;
    public int mTouchSpinner;
    public float mLastTouchX;
    public float mLastTouchY;
    public boolean mIsBeingDragged;
    /** the stand-in follows the finger itself and takes no part in nested scrolling: these stay false / 0 */
    public boolean mNestedInProgress;
    public int mTotalUnconsumed;
    public long mLastOpenTime;
    public boolean mEnableScrollContentWhenRefreshed = true;
    public boolean mEnableLoadMore;
    public boolean mFooterNoMoreData;
    /** set while loading, until the footer has closed again */
    public boolean mFooterLocked;
    public ValueAnimator reboundAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (mRefreshHeader == null || getChildAt(i) != mRefreshHeader.getView()) {
                content = getChildAt(i);
            }
        }
        mRefreshContent = new RefreshContentWrapper(content);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mHeaderHeight = child.getMeasuredHeight();
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // the header sits just above the content and comes into view as the spinner moves both down
            int childTop = mRefreshHeader != null && child == mRefreshHeader.getView() ? top - child.getMeasuredHeight() : top;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return onDrag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        onDrag(e);
        return true;
    }

    /**
     * A drag begins once the finger passes the touch slop, downwards with the content at its top or upwards with the
     * content at its end (and load more enabled); from then on the layout takes the gesture from the content.
     */
    private boolean onDrag(MotionEvent e) {
        mLastTouchX = e.getX();
        mLastTouchY = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = mLastTouchY;
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastTouchY - mTouchY;
                if (!mIsBeingDragged && mState == RefreshState.None && reboundAnimator == null && !mFooterLocked && mRefreshContent != null) {
                    RefreshState pull = dy > mTouchSlop && mRefreshContent.canRefresh() ? RefreshState.PullDownToRefresh
                            : dy < -mTouchSlop && mEnableLoadMore && !mFooterNoMoreData && mRefreshContent.canLoadMore() ? RefreshState.PullUpToLoad : null;
                    if (pull != null) {
                        mIsBeingDragged = true;
                        mTouchY = mLastTouchY;
                        mTouchSpinner = mSpinner;
                        notifyStateChanged(pull);
                    }
                }
                if (mIsBeingDragged) {
                    drag(mTouchSpinner + mLastTouchY - mTouchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    release();
                    return true;
                }
                break;
        }
        return mIsBeingDragged;
    }

    /** the finger's offset, damped towards max drag rate × height; the state tells whether a release would refresh / load */
    private void drag(float offset) {
        boolean header = mState.isHeader;
        int max = (int) (mHeaderMaxDragRate * (header ? mHeaderHeight : mFooterHeight));
        int spinner = (int) (max * (1 - Math.exp(-Math.max(0, header ? offset : -offset) / max)));
        if (header) {
            notifyStateChanged(spinner >= mHeaderTriggerRate * mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            notifyStateChanged(spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            spinner = -spinner;
        }
        moveSpinner(spinner, true);
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            notifyStateChanged(RefreshState.RefreshReleased);
            if (mRefreshHeader != null) {
                mRefreshHeader.onReleased(this, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
            }
            animSpinnerThen(mHeaderHeight, new RefreshAnimatorListener(this, true));
        } else if (mState == RefreshState.ReleaseToLoad) {
            notifyStateChanged(RefreshState.LoadReleased);
            animSpinnerThen(-mFooterHeight, new LoadingAnimatorListener(this, true));
        } else {
            notifyStateChanged(mState.isHeader ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            if (animSpinner(0, 0, mReboundInterpolator, mReboundDuration) == null) {
                notifyStateChanged(RefreshState.None);
            }
        }
    }

    /** moves the spinner to endSpinner, then runs the listener (at once when it is there already) */
    private void animSpinnerThen(int endSpinner, Animator.AnimatorListener then) {
        ValueAnimator animator = animSpinner(endSpinner, 0, mReboundInterpolator, mReboundDuration);
        if (animator != null) {
            animator.addListener(then);
        } else {
            then.onAnimationEnd(null);
        }
    }

    /** @return the started animator, null when the spinner is at endSpinner already */
    public ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (mSpinner == endSpinner) {
            return null;
        }
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        reboundAnimator = ValueAnimator.ofInt(mSpinner, endSpinner);
        reboundAnimator.setDuration(duration);
        reboundAnimator.setInterpolator(interpolator);
        reboundAnimator.setStartDelay(startDelay);
        reboundAnimator.addUpdateListener(new SpinnerUpdateListener(this));
        reboundAnimator.addListener(new ReboundAnimatorListener(this));
        reboundAnimator.start();
        return reboundAnimator;
    }

    public void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState != state) {
            mState = state;
            mViceState = state;
            if (mRefreshHeader != null) {
                mRefreshHeader.onStateChanged(this, oldState, state);
            }
        }
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    /** the footer is open: Loading, and the load-more listener is called when asked to */
    public void setStateDirectLoading(boolean triggerLoadMoreEvent) {
        if (mState != RefreshState.Loading) {
            mFooterLocked = true;
            notifyStateChanged(RefreshState.Loading);
            if (triggerLoadMoreEvent) {
                new LoadMoreRunnable(this).run();
            }
        }
    }

    /** @return false when busy (not at rest) */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        notifyStateChanged(RefreshState.RefreshReleased);
        animSpinnerThen(mHeaderHeight, new RefreshAnimatorListener(this, true));
        return true;
    }

    /** @return false when busy, load more disabled or no more data */
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        notifyStateChanged(RefreshState.LoadReleased);
        animSpinnerThen(-mFooterHeight, new LoadingAnimatorListener(this, true));
        return true;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /** @param delayed ms to stay refreshing before finishing */
    public void finishRefresh(int delayed) {
        mHandler.postDelayed(new RefreshFinishRunnable(this, 0, null, true), delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    /** @param delayed ms to stay loading before finishing */
    public void finishLoadMore(int delayed) {
        mHandler.postDelayed(new LoadFinishRunnable(this, false), delayed);
    }

    /** with no more data a pull up loads nothing */
    public void setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /** a load-more listener enables load more */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = true;
    }

    /** nothing to turn off: the stand-in takes no part in nested scrolling */
    @Override
    public void setEnableNestedScroll(boolean enabled) {
    }

    // ---- RefreshKernel

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }

    @Override
    public void setState(RefreshState state) {
        notifyStateChanged(state);
        if (state == RefreshState.None && mSpinner != 0) {
            animSpinner(0, 0, mReboundInterpolator, mReboundDuration);
        }
    }

    @Override
    public void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        if (mRefreshContent != null) {
            mRefreshContent.moveSpinner(spinner);
        }
        if (mRefreshHeader != null && spinner >= 0) {
            mRefreshHeader.getView().setTranslationY(spinner);
            mRefreshHeader.onMoving(isDragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
        }
    }
}
