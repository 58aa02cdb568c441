/*
 * Spaces grid items: each item gets verticalSpace below it and horizontalSpace on its left, except
 * positions that are multiples of spanCount, which get no left gap.
 */
package com.evlerel.common.utils.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpace;
    public int horizontalSpace;
    public int spanCount;

    /*
     * horizontalSpace item子项水平间距
     * verticalSpace  item子项垂直间距
     * spanCount      每个分组的Item个数
     * */
    public GridSpaceItemDecoration(int horizontalSpace, int verticalSpace, int spanCount) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalSpace;
        outRect.bottom = verticalSpace;
        // With spanCount 3, positions 0, 3 and 6 get no left gap; a spanCount of 0 makes the
        // modulo throw ArithmeticException.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
