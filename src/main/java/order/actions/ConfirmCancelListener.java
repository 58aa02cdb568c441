/*
 * Confirm button of the cancel-order dialog. A click dismisses the dialog first, then sends
 * cancelOrder with orderId as a long, using the context of the given view. CancelOrderSubscriber
 * and its successor read this listener's utils, orderId, callback and orderNo as the chain
 * proceeds, so these fields are shared with every later step.
 */
package order.actions;

import android.view.View;

import com.galnovex.tmyc.order.OrderButtonUtils;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.HashMap;

public class ConfirmCancelListener implements IDialog.OnClickListener {
    public final OrderButtonUtils utils;
    public final long orderId;
    public final View view;
    public final OrderButtonUtils.CustomerServiceCallback callback;
    public final String orderNo;

    public ConfirmCancelListener(OrderButtonUtils utils, long orderId, View view, OrderButtonUtils.CustomerServiceCallback callback, String orderNo) {
        this.utils = utils;
        this.orderId = orderId;
        this.view = view;
        this.callback = callback;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(IDialog dialog) {
        dialog.dismiss();

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        utils.addSubscription(
                OrderButtonUtils.apiService.cancelOrder(params),
                new CancelOrderSubscriber(this, true, view.getContext())
        );
    }
}
