/*
 * Close-icon handler for the coupon dialog. It only dismisses the dialog, so a coupon already
 * tapped in the list stays in orderInfo, but no new price is requested.
 */
package order;

import android.view.View;

import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CouponDialogCancelClickListener implements View.OnClickListener {
	public final CouponDialogBuildListener host;
	public final IDialog dialog;
	
	public CouponDialogCancelClickListener(CouponDialogBuildListener host, IDialog dialog){
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		dialog.dismiss();
		// The click is reported to the analytics helper after the handler's own work.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
