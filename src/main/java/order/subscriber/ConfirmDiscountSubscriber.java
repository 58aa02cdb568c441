/*
 * Sends a successful discount response to the order confirmation view as showCouponRemoved. On a
 * server error code, the base class handles the code before the view shows its empty state.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderSubmitContract;

public class ConfirmDiscountSubscriber extends HttpResultSubscriber<Items2DiscountRo> {
    public final OrderConfirmPresenter presenter;

    public ConfirmDiscountSubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Items2DiscountRo data, String message) {
        presenter.getView().showCouponRemoved(data);
    }

    @Override
    public void onErrorCode(Integer code, String msg, Items2DiscountRo data) {
        // The base class runs before the view change, so its own reaction to the code comes first;
        // thrown errors skip showEmpty.
        super.onErrorCode(code, msg, data);
        presenter.getView().showEmpty();
    }
}
