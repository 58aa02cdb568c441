/*
 * Reacts to an order button action reported through OrderButtonUtils, using the order and list
 * adapter held by the ButtonClickListener passed in. Depending on the button key, it opens the
 * order detail page, refreshes the order list fragment, or posts a dial request on the event bus.
 */
package app.order.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.order.OrderButtonUtils;
import com.evlerel.common.data.order.ButtonEnum;
import com.evlerel.common.utils.ArouterUtils;

public class OrderButtonClickCallback implements OrderButtonUtils.CustomerServiceCallback {
    public final ButtonClickListener fragment;

    public OrderButtonClickCallback(ButtonClickListener listener) {
        fragment = listener;
    }

    @Override
    public void onCustomerServiceTel(String buttonKey) {
        // Cancel and confirm receipt open the detail page for this order number and also refresh
        // the list.
        if (TextUtils.equals(ButtonEnum.CANCEL_ORDER.getButtonKey(), buttonKey)
                || TextUtils.equals(ButtonEnum.CONFIRM_RECEIPT.getButtonKey(), buttonKey)) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_ORDER_NO", fragment.orderRo.getOrderNo());
            ArouterUtils.startActivity("/order/ORDER_DETAIL_ACTIVITY", bundle);
            OrderListAdapter.getFragment(fragment.adapter).refresh();
        } else if (ButtonEnum.DEL_ORDER.getButtonKey().equals(buttonKey)
                || ButtonEnum.CONFIRM_RECEIPT.getButtonKey().equals(buttonKey)
                || ButtonEnum.PAY.getButtonKey().equals(buttonKey)) {
            // Delete and pay only refresh the order list fragment.
            OrderListAdapter.getFragment(fragment.adapter).refresh();
        } else if (ButtonEnum.CUSTOMER_SERVICE_TEL.getButtonKey().equals(buttonKey)) {
            // The customer service key posts a fixed number string under the dial tag; any other
            // key does nothing.
            BusUtils.post("KEY_TAG_ORDER_LIST_DIAL", "12300000000");
        }
    }
}
