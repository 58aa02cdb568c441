/*
 * Last step of the cancel chain: once the second cancelOrder request succeeds, it walks
 * parent.parent back to ConfirmCancelListener and passes that listener's order number to the
 * callback, when one was given.
 */
package order.actions;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class CancelOrderSuccessSubscriber extends HttpResultSubscriber<Boolean> {
    public final CancelOrderSubscriber parent;

    public CancelOrderSuccessSubscriber(CancelOrderSubscriber parent, boolean shouldShow, Context context) {
        super(shouldShow, context);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Boolean data, String msg) {
        if (parent.parent.callback != null) {
            parent.parent.callback.onCustomerServiceTel(parent.parent.orderNo);
        }
    }
}
