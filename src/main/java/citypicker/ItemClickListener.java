/*
 * Per-row click handler created by CityListAdapter during binding. It passes the row's stored
 * position to the adapter's item listener and then records the click with the auto-track helper.
 */
package citypicker;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemClickListener implements View.OnClickListener {
    public final CityListAdapter adapter;
    public final int position;

    public ItemClickListener(CityListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatch is skipped when no listener is set or the list has shrunk to the stored
        // position or below. For example, position 5 on a five-item list does nothing.
        if (CityListAdapter.getListener(this.adapter) != null && this.position < this.adapter.cities.size()) {
            CityListAdapter.getListener(this.adapter).onItemClick(v, this.position);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
