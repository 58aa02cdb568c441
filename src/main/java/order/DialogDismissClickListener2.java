/*
 * Closes the dialog it was built with when clicked, then reports the click to the analytics
 * helper. The dismissal runs before the tracking call.
 */
package order;

import android.view.View;

import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogDismissClickListener2 implements View.OnClickListener {
    public final RemarkDialogListener host;
    public final IDialog dialog;

    public DialogDismissClickListener2(RemarkDialogListener host, IDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
