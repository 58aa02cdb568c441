/*
 * Keeps the category navigator and tab strip in step with the list: on a scroll-state change where
 * the first visible item differs from the last one seen, both select that item's index.
 */
package app.upkeep.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;

public class UpkeepScrollListener extends RecyclerView.OnScrollListener {

    public final UpkeepActivity activity;
    public int lastFirstVisiblePosition = 0;

    public UpkeepScrollListener(UpkeepActivity ref) {
        this.activity = ref;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final int pos = activity.layoutManager.findFirstVisibleItemPosition();
        if (lastFirstVisiblePosition != pos) {
            activity.categoryNavigator.selectIndex(pos);
            // getTabAt gives null for a position with no tab, such as -1 from an empty list, so
            // the select is skipped.
            if (activity.mTabLayout.getTabAt(pos) != null) {
                activity.mTabLayout.getTabAt(pos).select();
            }
            lastFirstVisiblePosition = pos;
        }
    }
}
