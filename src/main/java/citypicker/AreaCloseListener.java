/*
 * Click handler that closes the area-picking activity it was built with and then reports the click
 * to the Sensors Data auto-track helper.
 */
package citypicker;

import android.view.View;

import com.lljjcoder.style.citythreelist.AreaActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AreaCloseListener implements View.OnClickListener {
    /**
     * Set once in the constructor so that each click finishes this particular screen.
     */
    public final AreaActivity activity;

    public AreaCloseListener(AreaActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
