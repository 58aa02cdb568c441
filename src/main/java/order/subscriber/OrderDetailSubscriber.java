/*
 * Loads the order detail object and hands it to the view's showDetail. No error callback is
 * overridden, so failures get only the base HttpResultSubscriber handling.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderDetailContract;

public class OrderDetailSubscriber extends HttpResultSubscriber<OrderDetailRo> {
    public final OrderDetailPresenter presenter;

    public OrderDetailSubscriber(OrderDetailPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderDetailRo data, String message) {
        presenter.getView().showDetail(data);
    }
}
