/*
 * Close button of the SMS code dialog that SmsCodeDialogBuilder builds. A click dismisses the
 * dialog if one was passed in, then hands the view to the Sensors Data helper so the tap is
 * recorded; the annotation marks the method for that instrumentation.
 */
package order.actions;

import android.view.View;

import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissOnClickListener implements View.OnClickListener {
    public final SmsCodeDialogBuilder parent;
    public final IDialog dialog;

    public DismissOnClickListener(SmsCodeDialogBuilder parent, IDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        IDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
