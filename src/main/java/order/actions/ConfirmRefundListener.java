/*
 * The request and its reply handler are set up only after the dialog closes. The view's context
 * goes to RefundSubscriber, which keeps this listener to read callback and orderNo once the reply
 * arrives, so those fields must be set in the constructor.
 */
package order.actions;

import android.view.View;

import com.galnovex.tmyc.order.OrderButtonUtils;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.HashMap;

/**
 * Confirm button of the delete-order dialog. It dismisses first, then sends deleteOrder with orderId
 * as a long.
 */
public class ConfirmRefundListener implements IDialog.OnClickListener {
    public final OrderButtonUtils utils;
    public final long orderId;
    public final View view;
    public final OrderButtonUtils.CustomerServiceCallback callback;
    public final String orderNo;

    public ConfirmRefundListener(OrderButtonUtils utils, long orderId, View view, OrderButtonUtils.CustomerServiceCallback callback, String orderNo) {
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
        // orderId is put as a boxed long, unlike the String form used in CancelOrderSubscriber.
        params.put("orderId", orderId);

        utils.addSubscription(
                OrderButtonUtils.apiService.deleteOrder(params),
                new RefundSubscriber(this, true, view.getContext())
        );
    }
}
