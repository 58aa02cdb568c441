/*
 * Stores a tapped coupon as the order's choice, then redraws the list so the selected mark moves
 * to that row.
 */
package order;

import android.view.View;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CouponItemClickListener implements View.OnClickListener {
	public final CouponListAdapter adapter;
	public final CouponRo coupon;
	
	public CouponItemClickListener(CouponListAdapter adapter, CouponRo coupon){
		this.adapter = adapter;
		this.coupon = coupon;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// CouponListAdapter compares rows against this id to mark the selection, and the save
		// button later shows this name.
		adapter.host.activity.orderInfo.setCouponId(coupon.getCouponId());
		adapter.host.activity.orderInfo.setCouponName(coupon.getCouponName());
		// The redraw is posted to the list instead of run inline, so it happens after this click
		// callback returns.
		adapter.recyclerView.post(new AdapterRefreshRunnable(this));
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
