/*
 * Keeps the detail screen's tab strip in step with the list. Whenever the scroll state changes, it
 * reads the first visible item. If that item differs from the last one seen, it moves the tab
 * indicator to the tab of the same index and selects that tab.
 */
package mealcard2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.mealcard.view.activity.MealCardDetailActivity;

public class MealCardScrollListener extends RecyclerView.OnScrollListener {

    public final MealCardDetailActivity activity;
    public final LinearLayoutManager layoutManager;
    /**
     * Starts at 0, so nothing is updated while item 0 remains first.
     */
    public int lastPosition = 0;

    public MealCardScrollListener(MealCardDetailActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Item positions are used directly as tab indices, so the list items and the tabs must
        // match one to one.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (lastPosition != firstVisibleItemPosition) {
            activity.tabLayout.setScrollPosition(layoutManager.findFirstVisibleItemPosition(), 0F, true);
            activity.tabLayout.getTabAt(firstVisibleItemPosition).select();
            // Recording the position keeps repeated state changes at the same item from
            // reselecting the tab.
            lastPosition = firstVisibleItemPosition;
        }

    }

}
