/*
 * Passes the string result of an order detail request unchanged to the view's showError3 on
 * success. Failures get only the base HttpResultSubscriber handling.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderDetailContract;

public class OrderDetailStringSubscriber extends HttpResultSubscriber<String> {
    public final OrderDetailPresenter presenter;

    public OrderDetailStringSubscriber(OrderDetailPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data, String message) {
        presenter.getView().showError3(data);
    }
}
