package app.ui;

import android.view.View;

import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 后退点击监听器2
 */
public class BackClickListener2 implements View.OnClickListener {

    private final SelectContactsActivity activity;

    public BackClickListener2(SelectContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Same path as the system back button, so the chosen contact is reported back first.
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
