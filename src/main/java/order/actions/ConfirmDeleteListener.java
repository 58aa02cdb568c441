/*
 * Confirm button of a dialog whose click dismisses it and then sends confirmReceipt for orderId as
 * a long, taking the context from utils rather than from a view. OrderCallbackSubscriber reads
 * callback and orderNo from this listener to report the order number on success.
 */
package order.actions;

import com.galnovex.tmyc.order.OrderButtonUtils;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.HashMap;

public class ConfirmDeleteListener implements IDialog.OnClickListener {
    public final OrderButtonUtils utils;
    public final long orderId;
    public final OrderButtonUtils.CustomerServiceCallback callback;
    public final String orderNo;

    public ConfirmDeleteListener(OrderButtonUtils utils, long orderId, OrderButtonUtils.CustomerServiceCallback callback, String orderNo) {
        this.utils = utils;
        this.orderId = orderId;
        this.callback = callback;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(IDialog dialog) {
        dialog.dismiss();

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        utils.addSubscription(
                OrderButtonUtils.apiService.confirmReceipt(params),
                new OrderCallbackSubscriber(this, true, utils.context)
        );
    }
}
