/*
 * Back-button handler for the settings screen. It dispatches the activity's back action and then
 * reports the click to the analytics tracker.
 */
package app.ui;

import android.view.View;

import com.galnovex.tmyc.user.view.SetUpActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 后退点击监听器3
 */
public class BackClickListener3 implements View.OnClickListener {

    private final SetUpActivity activity;

    public BackClickListener3(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        activity.onBackPressed();
        // The report comes after the back action, so it is still sent when going back starts
        // finishing the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
