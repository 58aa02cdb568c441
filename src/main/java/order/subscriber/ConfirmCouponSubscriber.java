/*
 * Passes a successful discount response from the order confirmation request straight to the view's
 * showDiscount. Failures get only the base HttpResultSubscriber behaviour, because no error
 * callback is overridden.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderSubmitContract;

public class ConfirmCouponSubscriber extends HttpResultSubscriber<Items2DiscountRo> {
    public final OrderConfirmPresenter presenter;

    public ConfirmCouponSubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Items2DiscountRo data, String message) {
        presenter.getView().showDiscount(data);
    }
}
