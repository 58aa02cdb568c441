/*
 * Handles an order confirmation request whose result is a single string, passing that string
 * unchanged to the view's showError2 on success. Failures use the base HttpResultSubscriber
 * handling.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderSubmitContract;

public class ConfirmOrderNoSubscriber extends HttpResultSubscriber<String> {
    public final OrderConfirmPresenter presenter;

    public ConfirmOrderNoSubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data, String message) {
        presenter.getView().showError2(data);
    }
}
