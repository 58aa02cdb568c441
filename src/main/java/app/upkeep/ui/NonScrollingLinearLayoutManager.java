/*
 * A vertical LinearLayoutManager that reports it cannot scroll vertically, so the nested item list
 * in each category row leaves vertical scrolling to the enclosing list.
 */
package app.upkeep.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 说明：{@link UpkeepCategoryAdapter#onBindViewHolder(UpkeepCategoryAdapter.CategoryViewHolder, int)} 中使用的不可竖向滚动的布局管理器
 *
 */
public class NonScrollingLinearLayoutManager extends LinearLayoutManager {

    public final UpkeepCategoryAdapter owner;

    public NonScrollingLinearLayoutManager(UpkeepCategoryAdapter upkeepCategoryAdapter,
                                           Context context) {
        super(context);
        owner=upkeepCategoryAdapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
