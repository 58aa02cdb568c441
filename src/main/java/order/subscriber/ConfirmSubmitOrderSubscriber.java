/*
 * Hands the order submission response to the order confirmation view through showSubmitResult.
 * With no error callback overridden, failures get only the base HttpResultSubscriber handling.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.SubmitOrderRespBean;
import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderSubmitContract;

public class ConfirmSubmitOrderSubscriber extends HttpResultSubscriber<SubmitOrderRespBean> {
    public final OrderConfirmPresenter presenter;

    public ConfirmSubmitOrderSubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SubmitOrderRespBean data, String message) {
        presenter.getView().showSubmitResult(data);
    }
}
