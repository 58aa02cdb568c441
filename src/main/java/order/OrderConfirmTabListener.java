/*
 * Switches the order confirmation screen's delivery view to match the selected tab by passing the
 * tab's position. It also reports the selection to the analytics helper; unselecting or
 * reselecting a tab does nothing.
 */
package order;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OrderConfirmTabListener implements TabLayout.OnTabSelectedListener {
    public final OrderConfirmActivity activity;

    public OrderConfirmTabListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions start at 0 for the first tab.
        activity.updateDeliveryView(tab.getPosition());
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
