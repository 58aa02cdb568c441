/*
 * Passes a successful discount response from the order detail request to the view's showDiscount.
 * No error callback is overridden, so failures get only the base HttpResultSubscriber handling.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderDetailContract;

public class OrderDetailDiscountSubscriber extends HttpResultSubscriber<Items2DiscountRo> {
    public final OrderDetailPresenter presenter;

    public OrderDetailDiscountSubscriber(OrderDetailPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Items2DiscountRo data, String message) {
        presenter.getView().showDiscount(data);
    }
}
