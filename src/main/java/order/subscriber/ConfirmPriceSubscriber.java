/*
 * Shows the computed price on the order confirmation view when the price request succeeds. When
 * the server returns an error code, the base class handles it and then the view's showLoading is
 * called.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.PriceBean;
import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderSubmitContract;

public class ConfirmPriceSubscriber extends HttpResultSubscriber<PriceBean> {
    public final OrderConfirmPresenter presenter;

    public ConfirmPriceSubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PriceBean data, String message) {
        presenter.getView().showPrice(data);
    }

    @Override
    public void onErrorCode(Integer code, String msg, PriceBean data) {
        // Thrown errors are not overridden and reach only the base class.
        super.onErrorCode(code, msg, data);
        presenter.getView().showLoading();
    }
}
