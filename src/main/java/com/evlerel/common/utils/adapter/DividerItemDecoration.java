/*
 * Draws list dividers for a RecyclerView. getItemOffsets reserves an mSpace-thick gap below each
 * item in a vertical list or to its right in a horizontal list, and onDraw paints mDivider into
 * that gap. Both paths ask skipsDivider first, so an item whose divider is hidden gets neither
 * space nor paint. Setters return this for chaining and only assign fields, so the list shows a
 * change on its next layout and draw.
 */
package com.evlerel.common.utils.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.evlerel.common.R;

/**
 * 功能描述:列表分割线(支持横纵向)
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    public int mOrientation;
    public Drawable mDivider = new ColorDrawable(ColorUtils.getColor(R.color.eeeeee));
    /**
     * Divider thickness in pixels, used both for the reserved offset and for the drawn bounds.
     */
    public int mSpace = 6;
    /**
     * mPaddingLeft and mPaddingRight inset vertical-list dividers only; mPaddingTop and
     * mPaddingBottom inset horizontal-list dividers only.
     */
    public int mPaddingLeft = 0;
    public int mPaddingTop = 0;
    public int mPaddingBottom = 0;
    public int mPaddingRight = 0;
    public boolean showLastDivider = true;//是否显示最后一条分割线
    /**
     * Only adds a top gap above position 0 in a vertical list; nothing is drawn in it, since
     * drawVertical paints only below each child.
     */
    public boolean showFirstDivider = false;//是否显示第一条分割线

    /**
     * 默认纵向列表
     */
    public DividerItemDecoration() {
        setOrientation(VERTICAL_LIST);
    }

    /**
     * @param c      Canvas 画布
     * @param parent RecyclerView
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        // Only the children currently attached are visited, so off-screen items cost nothing.
        final int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (skipsDivider(parent, params.getViewLayoutPosition())) {
                continue;
            }
            // Bounds start at the child's right edge plus its right margin. Right 200 and margin 4
            // with mSpace 6 give x 204 to 210, spanning the parent's padded height less
            // mPaddingTop and mPaddingBottom.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mSpace;
            mDivider.setBounds(left, top + mPaddingTop, right, bottom - mPaddingBottom);
            mDivider.draw(c);
        }
    }

    /**
     * @param c      Canvas 画布
     * @param parent RecyclerView
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (skipsDivider(parent, params.getViewLayoutPosition())) {
                continue;
            }
            // The same idea works downward: bottom 300, margin 0 and mSpace 6 give y 300 to 306,
            // across the padded width less mPaddingLeft and mPaddingRight.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mSpace;
            mDivider.setBounds(left + mPaddingLeft, top, right - mPaddingRight, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 不显示最后一条分割线时，最后一个item既不留也不画分割线；没有adapter时每个item都算最后一个
     */
    private boolean skipsDivider(RecyclerView parent, int position) {
        // With five items and showLastDivider false, position 4 is skipped and positions 0 to 3
        // keep their dividers.
        return !showLastDivider && (parent.getAdapter() == null || position == parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (skipsDivider(parent, itemPosition)) {
            //最后一个不留分割线的位置
            return;
        }
        // Vertical lists reserve space below each item, plus above position 0 when
        // showFirstDivider is set; horizontal lists reserve space on the right only.
        if (mOrientation == VERTICAL_LIST) {
            if (showFirstDivider && itemPosition == 0) {
                outRect.set(0, mSpace, 0, mSpace);
            } else {
                outRect.set(0, 0, 0, mSpace);
            }
        } else {
            outRect.set(0, 0, mSpace, 0);  //空出右方的位置
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A null divider skips drawing, but getItemOffsets still reserves the gaps, which leaves
        // blank space.
        if (mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 设置分割线的Drawable
     *
     * @param divider Drawable
     */
    public DividerItemDecoration setDivider(Drawable divider) {
        // Passing null keeps the spacing but stops drawing, as onDraw shows.
        mDivider = divider;
        return this;
    }

    /**
     * 设置分割线与左边的间距
     *
     * @param paddingLeft
     */
    public DividerItemDecoration setPaddingLeft(int paddingLeft) {
        this.mPaddingLeft = paddingLeft;
        return this;
    }

    /**
     * 设置分割线与上面的间距
     *
     * @param paddingTop
     */
    public DividerItemDecoration setPaddingTop(int paddingTop) {
        this.mPaddingTop = paddingTop;
        return this;
    }

    /**
     * 设置分割线与下面的间距
     *
     * @param padding
     */
    public DividerItemDecoration setPaddingBottom(int padding) {
        this.mPaddingBottom = padding;
        return this;
    }

    /**
     * 设置分割线与右边的间距
     *
     * @param paddingRight
     */
    public DividerItemDecoration setPaddingRight(int paddingRight) {
        this.mPaddingRight = paddingRight;
        return this;
    }

    public DividerItemDecoration setSpace(int space) {
        this.mSpace = space;
        return this;

    }

    public DividerItemDecoration setOrientation(int orientation) {
        // Only HORIZONTAL_LIST or VERTICAL_LIST are accepted and anything else throws; onDraw and
        // getItemOffsets treat any non-vertical value as horizontal.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
        return this;
    }

    public DividerItemDecoration showLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        return this;

    }

    public DividerItemDecoration setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
        return this;

    }
}
