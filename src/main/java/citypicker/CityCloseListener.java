/*
 * Click handler that closes the city-picking activity it was built with and then reports the click
 * to the Sensors Data auto-track helper.
 */
package citypicker;

import android.view.View;

import com.lljjcoder.style.citythreelist.CityActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CityCloseListener implements View.OnClickListener {
    /**
     * Set once in the constructor so that each click finishes this particular screen.
     */
    public final CityActivity activity;

    public CityCloseListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
