/*
 * Reacts to selection changes in the activity's tab layout. A newly selected tab is restyled by
 * the activity and then reported to the Sensors Data tracking helper, while a tab that loses
 * selection has its custom view removed.
 */
package coupon.view2;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.coupon.view.activity.MyCouponsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MyCouponsTabListener implements TabLayout.OnTabSelectedListener {
    public final MyCouponsActivity activity;

    public MyCouponsTabListener( MyCouponsActivity activity ) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected( TabLayout.Tab tab ) {
        activity.styleTab( tab );
        SensorsDataAutoTrackHelper.trackTabLayoutSelected( this, tab );
    }

    @Override
    public void onTabUnselected( TabLayout.Tab tab ) {
        tab.setCustomView( null );
    }

    /**
     * Reselecting the tab that is already selected leaves it as it is.
     */
    @Override
    public void onTabReselected( TabLayout.Tab tab ) {
    }
}
