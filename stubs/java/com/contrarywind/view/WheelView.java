package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for contrarywind's WheelView (com.contrarywind:wheelview), which no registry serves: own code written
 * from the app's callers. Shows the adapter's items in a column with the current one between two lines in the
 * middle; dragging or flinging turns the wheel, a tap on a row turns it to that row, and when the wheel comes to
 * rest on an item that item becomes current and the OnItemSelectedListener is told its index. A cyclic wheel
 * (the default) goes round past its last item.
 */
public class WheelView extends View {

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCyclic = true;
    private int mItemsVisibleCount = 7;
    private int mCurrentItem;
    private int mScrollY;
    private final int mItemHeight;
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mItemHeight = (int) (textSize * 2.4f);
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(0xFF2A2A2A);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(0xFFA8A8A8);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xFFD5D5D5);
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mScrollY = Math.max(minScroll(), Math.min(maxScroll(), mScrollY + (int) distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mScroller.fling(0, mScrollY, 0, (int) -velocityY, 0, 0, minScroll(), maxScroll());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / mItemHeight);
                scrollToItem(Math.round(mScrollY / (float) mItemHeight) + rows);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setItemsVisibleCount(int visibleCount) {
        mItemsVisibleCount = visibleCount;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /** Makes the item current without telling the listener. */
    public void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        mCurrentItem = currentItem;
        mScrollY = currentItem * mItemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Tells the listener the current item. */
    public void onItemSelected() {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mCurrentItem);
        }
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int minScroll() {
        return mCyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        return mCyclic ? Integer.MAX_VALUE / 2 : Math.max(0, count() - 1) * mItemHeight;
    }

    private void scrollToItem(int item) {
        int target = Math.max(minScroll(), Math.min(maxScroll(), item * mItemHeight));
        mScroller.startScroll(0, mScrollY, 0, target - mScrollY);
        postInvalidateOnAnimation();
    }

    /** Turns the wheel to the nearest item, or selects it when the wheel already rests on it. */
    private void settle() {
        int item = Math.round(mScrollY / (float) mItemHeight);
        if (item * mItemHeight != mScrollY) {
            scrollToItem(item);
        } else if (count() > 0) {
            setCurrentItem(mCyclic ? Math.floorMod(item, count()) : item);
            onItemSelected();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, mCenterPaint.measureText(String.valueOf(mAdapter.getItem(i))));
        }
        setMeasuredDimension(resolveSize((int) width + mItemHeight, widthMeasureSpec),
                resolveSize(mItemHeight * mItemsVisibleCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mDividerPaint);
        int count = count();
        if (count == 0) {
            return;
        }
        int half = mItemsVisibleCount / 2 + 1;
        int middle = Math.floorDiv(mScrollY, mItemHeight);
        for (int i = middle - half; i <= middle + half + 1; i++) {
            int index = mCyclic ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * mItemHeight - mScrollY;
            Paint paint = Math.abs(y - centerY) < mItemHeight / 2f ? mCenterPaint : mOuterPaint;
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
