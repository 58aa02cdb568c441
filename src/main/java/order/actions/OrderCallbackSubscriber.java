/*
 * Reply handler for the confirmReceipt request from ConfirmDeleteListener. On success it passes
 * that listener's order number to its callback, and it does nothing when the callback is null.
 */
package order.actions;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class OrderCallbackSubscriber extends HttpResultSubscriber<Boolean> {
    public final ConfirmDeleteListener parent;

    public OrderCallbackSubscriber(ConfirmDeleteListener parent, boolean shouldShow, Context context) {
        super(shouldShow, context);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Boolean data, String msg) {
        if (parent.callback != null) {
            parent.callback.onCustomerServiceTel(parent.orderNo);
        }
    }
}
