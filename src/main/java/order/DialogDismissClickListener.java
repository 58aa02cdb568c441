/*
 * Closes the coupon dialog without changing the order screen, then reports the click to the
 * analytics helper.
 */
package order;

import android.view.View;

import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogDismissClickListener implements View.OnClickListener {
    public final OrderDetailCouponDialogBuilder parent;
    public final IDialog dialog;

    public DialogDismissClickListener(OrderDetailCouponDialogBuilder parent, IDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dialog.dismiss();
        // Tracking runs after the dismissal, so each tap is recorded once the dialog has closed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
