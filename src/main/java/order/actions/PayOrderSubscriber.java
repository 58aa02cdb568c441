/*
 * Reply handler for the pay request: on success it passes the payment string from the response to
 * AlipayUtils.payV2, and PayResultCallback reports the outcome. The view's context is cast to
 * Activity, so the view must belong to an Activity or the cast fails. callback and orderNo are
 * kept here for PayResultCallback to read.
 */
package order.actions;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.galnovex.tmyc.order.OrderButtonUtils;
import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.evlerel.common.alipay.util.AlipayUtils;
import com.evlerel.common.api.HttpResultSubscriber;

public class PayOrderSubscriber extends HttpResultSubscriber<OrderPayRespBean> {
    public final OrderButtonUtils utils;
    public final View view;
    public final OrderButtonUtils.CustomerServiceCallback callback;
    public final String orderNo;

    public PayOrderSubscriber(OrderButtonUtils utils, boolean shouldShow, Context context, View view, OrderButtonUtils.CustomerServiceCallback callback, String orderNo) {
        super(shouldShow, context);
        this.utils = utils;
        this.view = view;
        this.callback = callback;
        this.orderNo = orderNo;
    }

    @Override
    public void onSuccess(OrderPayRespBean respBean, String msg) {
        AlipayUtils.payV2(
                respBean.getAlipayResult(),
                (Activity) view.getContext(),
                new PayResultCallback(this)
        );
    }
}
