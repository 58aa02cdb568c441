/*
 * Passes a successful discount response on the order detail screen to the view's
 * showCouponRemoved. Failures get only the base HttpResultSubscriber handling, because no error
 * callback is overridden.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderDetailContract;

public class OrderDetailCouponSubscriber extends HttpResultSubscriber<Items2DiscountRo> {
    public final OrderDetailPresenter presenter;

    public OrderDetailCouponSubscriber(OrderDetailPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Items2DiscountRo data, String message) {
        presenter.getView().showCouponRemoved(data);
    }
}
