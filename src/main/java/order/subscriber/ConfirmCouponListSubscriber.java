/*
 * Forwards a successful discount response to the order confirmation view through
 * showCouponApplied. Errors get the base HttpResultSubscriber handling, since no error callback is
 * overridden here.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderSubmitContract;

public class ConfirmCouponListSubscriber extends HttpResultSubscriber<Items2DiscountRo> {
    public final OrderConfirmPresenter presenter;

    public ConfirmCouponListSubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Items2DiscountRo data, String message) {
        presenter.getView().showCouponApplied(data);
    }
}
