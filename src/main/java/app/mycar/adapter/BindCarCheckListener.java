/*
 * Handles a checkbox click in a BindCarAdapter row. If the box is enabled, it flips the checked
 * state and passes the car and its bind-time position to the adapter's item click listener, if one
 * is set. The click is then recorded with Sensors analytics in every case.
 */
package app.mycar.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.evlerel.common.data.UserProdCarBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BindCarCheckListener implements View.OnClickListener {
    public final BindCarAdapter adapter;
    public final CheckBox checkBox;
    public final UserProdCarBean car;
    public final int position;

    public BindCarCheckListener(BindCarAdapter adapter, CheckBox checkBox, UserProdCarBean car, int position) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.car = car;
        this.position = position;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A disabled box marks a car already bound online. Such a click changes nothing and is not
        // reported, but it is still tracked below.
        if (checkBox.isEnabled()) {
            checkBox.setChecked(!checkBox.isChecked());
            if (BindCarAdapter.getItemClickListener(adapter) != null) {
                BindCarAdapter.getClickListener(adapter).onItemClick(car, position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
