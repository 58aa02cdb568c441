/*
 * Closes the rules dialog when its close button is tapped, then reports the click to the Sensors
 * Data auto-track helper.
 */
package app.store.adapter;

import android.view.View;

import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RuleCloseClickListener implements View.OnClickListener {
    public final RuleBuildListener parent;
    public final IDialog dialog;

    public RuleCloseClickListener(RuleBuildListener parent, IDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
