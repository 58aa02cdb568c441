/*
 * Passes the payment response from the order detail screen to the view's showPayResult. Failures
 * reach only the base HttpResultSubscriber handling, because no error callback is overridden.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderDetailContract;

public class OrderDetailPaySubscriber extends HttpResultSubscriber<OrderPayRespBean> {
    public final OrderDetailPresenter presenter;

    public OrderDetailPaySubscriber(OrderDetailPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderPayRespBean data, String message) {
        presenter.getView().showPayResult(data);
    }
}
