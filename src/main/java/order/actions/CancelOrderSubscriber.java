/*
 * Handles the reply to the cancelOrder request sent by ConfirmCancelListener. On success it sends
 * cancelOrder again for the same order, this time with orderId as a String. That reply goes to
 * CancelOrderSuccessSubscriber, which reaches the callback through this object's parent.
 */
package order.actions;

import android.content.Context;

import com.galnovex.tmyc.order.OrderButtonUtils;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.HashMap;

public class CancelOrderSubscriber extends HttpResultSubscriber {
    public final ConfirmCancelListener parent;

    public CancelOrderSubscriber(ConfirmCancelListener parent, boolean shouldShow, Context context) {
        super(shouldShow, context);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data, String msg) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", String.valueOf(parent.orderId));

        parent.utils.addSubscription(
                OrderButtonUtils.apiService.cancelOrder(params),
                new CancelOrderSuccessSubscriber(this, true, parent.utils.context)
        );
    }
}
