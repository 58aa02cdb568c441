/*
 * Closes the description dialog and records the click with the analytics helper.
 * OrderDetailDescDialogBuilder installs it last on the close image, so it is the listener that
 * runs when that image is tapped.
 */
package order;

import android.view.View;

import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WebDialogCloseClickListener implements View.OnClickListener {
    public final OrderDetailDescDialogBuilder parent;
    public final IDialog dialog;

    public WebDialogCloseClickListener(OrderDetailDescDialogBuilder parent, IDialog dialog) {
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
