/*
 * A vertical linear layout manager that turns vertical scrolling off, so the nested notice list
 * does not scroll inside the outer meal card list.
 */
package mealcard;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoticeLayoutManager extends LinearLayoutManager {
    public final MealCardAdapter parentAdapter;
    public NoticeLayoutManager(MealCardAdapter parentAdapter, Context context) {
        super(context);
        this.parentAdapter = parentAdapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
