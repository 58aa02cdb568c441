/*
 * Passes the payment response from the order confirmation flow to the view's showPayResult. No
 * error callback is overridden, so failures get only the base HttpResultSubscriber handling.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderSubmitContract;

public class ConfirmPaySubscriber extends HttpResultSubscriber<OrderPayRespBean> {
    public final OrderConfirmPresenter presenter;

    public ConfirmPaySubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderPayRespBean data, String message) {
        presenter.getView().showPayResult(data);
    }
}
