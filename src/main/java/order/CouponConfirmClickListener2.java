/*
 * Handles the coupon dialog's save button. It shows the chosen coupon name on the confirm screen,
 * closes the dialog and asks the activity for a new price.
 */
package order;

import android.view.View;

import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CouponConfirmClickListener2 implements View.OnClickListener {
	public final CouponDialogBuildListener host;
	public final IDialog dialog;
	
	public CouponConfirmClickListener2(CouponDialogBuildListener host, IDialog dialog){
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// The name is the one CouponItemClickListener last wrote into orderInfo, so it reflects
		// the most recently tapped row.
		host.activity.tvCoupon.setText(host.activity.orderInfo.getCouponName());
		dialog.dismiss();
		// The price is requested only after the dialog is dismissed.
		host.activity.requestPrice();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
