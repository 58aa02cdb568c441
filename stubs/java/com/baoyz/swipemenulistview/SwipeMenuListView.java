/*
 * Moves rows and menus by setting offsets at once, without the scrolling animation of the
 * library's SwipeMenuListView, and swipes only to the left, whereas the library can also be set to
 * swipe right.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * Stand-in for baoyz's SwipeMenuListView (com.baoyz.swipemenulistview:library), which no registry serves: own code
 * written from the app's callers. Each row of the adapter gets a menu made by the SwipeMenuCreator behind its
 * right edge; a horizontal swipe moves the row over it and, on release, leaves the menu open when more than half
 * of it shows. A click on a menu item is reported to the OnMenuItemClickListener; when that answers false the menu
 * closes. Touching another row closes an open menu.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnSwipeListener mOnSwipeListener;
    private OnMenuStateChangeListener mOnMenuStateChangeListener;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private MenuRow mTouchRow;
    private MenuRow mOpenRow;
    private boolean mSwiping;
    private int mStartOffset;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public void setOnMenuStateChangeListener(OnMenuStateChangeListener onMenuStateChangeListener) {
        mOnMenuStateChangeListener = onMenuStateChangeListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            int position = pointToPosition((int) mDownX, (int) mDownY);
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            mTouchRow = child instanceof MenuRow ? (MenuRow) child : null;
            if (mOpenRow != null && mOpenRow != mTouchRow) {
                setMenuOpen(mOpenRow, false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            startSwipe(ev);
        }
        if (!mSwiping) {
            return super.onTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            mTouchRow.setOffset(mStartOffset + (int) (mDownX - ev.getX()));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mSwiping = false;
            setMenuOpen(mTouchRow, mTouchRow.mOffset > mTouchRow.mMenuView.getWidth() / 2);
            if (mOnSwipeListener != null) {
                mOnSwipeListener.onSwipeEnd(mTouchRow.mPosition);
            }
        }
        return true;
    }

    private boolean startSwipe(MotionEvent ev) {
        if (mSwiping || mTouchRow == null) {
            return mSwiping;
        }
        float dx = ev.getX() - mDownX;
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(ev.getY() - mDownY)) {
            return false;
        }
        mSwiping = true;
        mStartOffset = mTouchRow.mOffset;
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mOnSwipeListener != null) {
            mOnSwipeListener.onSwipeStart(mTouchRow.mPosition);
        }
        return true;
    }

    private void setMenuOpen(MenuRow row, boolean open) {
        row.setOffset(open ? row.mMenuView.getWidth() : 0);
        boolean wasOpen = mOpenRow == row;
        mOpenRow = open ? row : (wasOpen ? null : mOpenRow);
        if (mOnMenuStateChangeListener != null && open != wasOpen) {
            if (open) {
                mOnMenuStateChangeListener.onMenuOpen(row.mPosition);
            } else {
                mOnMenuStateChangeListener.onMenuClose(row.mPosition);
            }
        }
    }

    /** A row of the list: the adapter's view over its menu, shifted left by mOffset. */
    private class MenuRow extends ViewGroup {
        final View mContent;
        final LinearLayout mMenuView;
        int mPosition;
        int mOffset;

        MenuRow(View content) {
            super(content.getContext());
            mContent = content;
            mMenuView = new LinearLayout(content.getContext());
            // The menu is built without a view type, so unlike the library, where the creator can
            // read menu.getViewType(), one creator gives every row type the same menu.
            SwipeMenu menu = new SwipeMenu();
            if (mMenuCreator != null) {
                mMenuCreator.create(menu);
            }
            for (int i = 0; i < menu.mItems.size(); i++) {
                SwipeMenuItem item = menu.mItems.get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.mBackground);
                button.setText(item.mTitle);
                button.setTextColor(item.mTitleColor);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.mTitleSize);
                final int index = i;
                button.setOnClickListener(v -> {
                    if (mOnMenuItemClickListener == null || !mOnMenuItemClickListener.onMenuItemClick(mPosition, menu, index)) {
                        setMenuOpen(this, false);
                    }
                });
                mMenuView.addView(button, new LinearLayout.LayoutParams(item.mWidth, LayoutParams.MATCH_PARENT));
            }
            addView(content);
            addView(mMenuView);
        }

        void setOffset(int offset) {
            mOffset = Math.max(0, Math.min(offset, mMenuView.getWidth()));
            placeChildren();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            mContent.measure(widthMeasureSpec, heightMeasureSpec);
            mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(mContent.getMeasuredHeight(), MeasureSpec.EXACTLY));
            setMeasuredDimension(mContent.getMeasuredWidth(), mContent.getMeasuredHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            placeChildren();
        }

        private void placeChildren() {
            int w = getMeasuredWidth(), h = getMeasuredHeight();
            mContent.layout(-mOffset, 0, w - mOffset, h);
            mMenuView.layout(w - mOffset, 0, w - mOffset + mMenuView.getMeasuredWidth(), h);
            invalidate();
        }
    }

    /** Hands out the wrapped adapter's views inside menu rows. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : null;
            View content = mAdapter.getView(position, row == null ? null : row.mContent, parent);
            if (row == null || row.mContent != content) {
                row = new MenuRow(content);
            }
            if (mOpenRow == row) {
                mOpenRow = null;
            }
            row.mPosition = position;
            row.mOffset = 0;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);

        void onMenuClose(int position);
    }
}
