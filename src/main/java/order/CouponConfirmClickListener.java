/*
 * Confirms the coupon dialog. The activity's couponName is copied into its tvCoupon label, then
 * the dialog is closed and the click is reported to the analytics helper.
 */
package order;

import android.view.View;

import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galnovex.tmyc.order.view.OrderDetailActivity;

public class CouponConfirmClickListener implements View.OnClickListener {
    public final OrderDetailCouponDialogBuilder parent;
    public final IDialog dialog;

    public CouponConfirmClickListener(OrderDetailCouponDialogBuilder parent, IDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        OrderDetailActivity activity = parent.activity;
        // couponName is read at click time, so the label shows whatever value the activity holds
        // when confirm is tapped.
        activity.tvCoupon.setText(activity.couponName);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
