/*
 * Keeps the order list tab styling in step with the selection. The newly selected tab is updated
 * with true and the tab left behind with false. Only selections are reported to analytics, and
 * reselecting does nothing.
 */
package order;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.order.view.OrderListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OrderListTabListener implements TabLayout.OnTabSelectedListener {
    public final OrderListActivity activity;

    public OrderListTabListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabView(tab, true);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabView(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
