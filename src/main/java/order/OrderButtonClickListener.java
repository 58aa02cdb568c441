/*
 * Handles a tap on an order action button on the detail screen. If the activity reports that a
 * discount is available, it builds a query map from the order number and the optional coupon and
 * member card ids and sends it to the presenter. Otherwise it passes the button key and order
 * identity to the shared button helper, and OrderButtonCallback reacts to the result.
 */
package order;

import android.view.View;

import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.evlerel.common.data.order.ButtonRo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class OrderButtonClickListener implements View.OnClickListener {
	public final OrderDetailActivity activity;
	public final ButtonRo buttonRo;
	public final OrderDetailRo orderDetail;
	
	public OrderButtonClickListener(OrderDetailActivity activity, ButtonRo buttonRo, OrderDetailRo orderDetail){
		this.activity = activity;
		this.buttonRo = buttonRo;
		this.orderDetail = orderDetail;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		if (activity.isDiscountEligible()) {
			// The map is built fresh on each click, so ids cleared on the activity since the last
			// tap are not sent.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("orderNo", activity.orderNo);
			// Optional ids are left out of the map when null instead of being sent as null values.
			if(activity.couponId != null){
				params.put("couponId", activity.couponId);
			}
			params.put("subSource", 1);
			if(activity.memberCardId != null){
				params.put("memberCardId", activity.memberCardId);
			}
			activity.presenter.queryByParams(activity, params);
		} else {
			// buttonRo and orderDetail are read only on this branch.
			activity.getButtonUtils().handleButtonClick(v, buttonRo.getButtonKey(), orderDetail.getOrderNo(), orderDetail.getOrderId(), new OrderButtonCallback(this), orderDetail);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
