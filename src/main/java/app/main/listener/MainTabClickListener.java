/*
 * Handles taps on MainActivity's tab views: it logs an analytics event for the first three tabs,
 * selects the tapped tab and moves the ViewPager to the same index, then reports the click to the
 * Sensors SDK.
 */
package app.main.listener;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.main.view.MainActivity;
import com.evlerel.common.utils.SensorsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity) { this.activity = activity;}

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The view tag must hold an Integer tab index; a null tag fails on unboxing and any other
        // type fails the cast.
        int position = (int) view.getTag();
        // Only indexes 0 to 2 send an event; any other index still selects its tab and page.
        switch (position) {
            case 0:
                SensorsUtils.track("btn_main");
                break;
            case 1:
                SensorsUtils.track("btn_store");
                break;
            case 2:
                SensorsUtils.track("btn_my");
                break;
        }

        // getTabAt gives null for an index outside the tab range, so selection is skipped then,
        // while the pager is still moved.
        TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        activity.viewPager.setCurrentItem(position);
        // The Sensors auto-track report comes after the tab and page have changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
