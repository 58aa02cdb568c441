/*
 * Handles a checkbox click in a CarSelectAdapter row. It flips the checked state, then passes the
 * car and its bind-time position to the adapter's item click listener if one is set, and records
 * the click with Sensors analytics. Unlike BindCarCheckListener, it has no enabled check, so every
 * click toggles and reports.
 */
package app.mycar.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.evlerel.common.data.UserProdCarBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BoundCarCheckListener implements View.OnClickListener {
    public final CarSelectAdapter adapter;
    public final CheckBox checkBox;
    public final UserProdCarBean car;
    public final int position;

    public BoundCarCheckListener(CarSelectAdapter adapter, CheckBox checkBox, UserProdCarBean car, int position) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.car = car;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
        // The null test covers an adapter with no item click listener registered, in which case
        // only the toggle and tracking happen.
        if (CarSelectAdapter.getItemClickListener(adapter) != null) {
            CarSelectAdapter.getClickListener(adapter).onItemClick(car, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
