/*
 * Keeps the list and category navigator in step with the tab strip: selecting a tab scrolls its
 * item to the top and marks it in the navigator, and reselecting scrolls again.
 */
package app.upkeep.ui2;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpkeepTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final UpkeepActivity activity;

    public UpkeepTabSelectedListener(UpkeepActivity ref) {
        this.activity = ref;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // Skipped when that item is already first visible, which also covers tabs that the scroll
        // listener selected itself.
        if (tab.getPosition() != activity.layoutManager.findFirstVisibleItemPosition()) {
            activity.layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            activity.categoryNavigator.selectIndex(tab.getPosition());
        }
        // Reports the selection to the Sensors analytics SDK.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        activity.layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
    }
}
