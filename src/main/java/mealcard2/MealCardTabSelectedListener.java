/*
 * Drives the detail list from the tab strip. Selecting a tab collapses the app bar, scrolls the
 * item with the tab's index to the top, lets the activity restyle the tab through selectTab, and
 * reports the selection to the auto-track helper. Reselecting a tab only scrolls again, and
 * unselecting a tab removes its custom view.
 */
package mealcard2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.mealcard.view.activity.MealCardDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MealCardTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MealCardDetailActivity activity;
    public final LinearLayoutManager layoutManager;

    public MealCardTabSelectedListener(MealCardDetailActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        activity.appBar.setExpanded(false);
        // Offset 0 puts that item's top at the list's top edge, which is the index the scroll
        // listener then reads back as the first visible item.
        layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
        MealCardDetailActivity.selectTab(activity, tab);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
     // The tab falls back to its default view once it is no longer selected.
     tab.setCustomView(null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Scrolls again without touching the app bar or the tab's view.
        layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
    }

}
