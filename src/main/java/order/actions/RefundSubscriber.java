package order.actions;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

/**
 * Reports a deleted order to the callback with the order number, on success only.
 */
public class RefundSubscriber extends HttpResultSubscriber {
    public final ConfirmRefundListener parent;

    public RefundSubscriber(ConfirmRefundListener parent, boolean shouldShow, Context context) {
        super(shouldShow, context);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o, String msg) {
        if (parent.callback != null) {
            parent.callback.onCustomerServiceTel(parent.orderNo);
        }
    }
}
