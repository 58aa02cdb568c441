/*
 * Callback from the order button helper. If the reported key matches the customer service phone
 * button, the detail activity places the call; any other key reloads the order detail.
 */
package order;

import com.galnovex.tmyc.order.OrderButtonUtils;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.evlerel.common.data.order.ButtonEnum;

public class OrderButtonCallback implements OrderButtonUtils.CustomerServiceCallback {
	public final OrderButtonClickListener holder;
	
	public OrderButtonCallback(OrderButtonClickListener holder){
		this.holder = holder;
	}

	@Override
	public void onCustomerServiceTel(String tel) {
		// Calling equals on the constant means a null tel takes the reload branch instead of
		// throwing.
		if (ButtonEnum.CUSTOMER_SERVICE_TEL.getButtonKey().equals(tel)) {
			holder.activity.dial();
		} else {
			holder.activity.presenter.queryOrderDetail(holder.activity, holder.activity.orderNo);
		}
	}
}
