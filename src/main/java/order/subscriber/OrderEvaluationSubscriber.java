/*
 * Loads the order detail for the evaluation screen and stores it on the presenter, where the tags
 * subscriber reads it later. When the order type is 2, the view shows comment tags at once with no
 * tag data. For any other type, onComplete asks the presenter to query comment tags with this
 * order id, so the tags arrive through a second request.
 */
package order.subscriber;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.presenter.OrderEvaluationPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.HashMap;
import java.util.Map;

import order.contract.OrderCommentContract;

public class OrderEvaluationSubscriber extends HttpResultSubscriber<OrderDetailRo> {
    public final OrderEvaluationPresenter presenter;
    public final Long orderId;

    public OrderEvaluationSubscriber(OrderEvaluationPresenter presenter, boolean isShowLoading, Context context, Long orderId) {
        super(isShowLoading, context);
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(OrderDetailRo data, String message) {
        LogUtils.e("" + data);
        OrderEvaluationPresenter.setOrderDetail(presenter, data);
        // The type check reads back the stored detail, so a null response skips both branches: no
        // tags are shown here and onComplete makes no query.
        if (OrderEvaluationPresenter.getOrderDetail(presenter) != null && 2 == OrderEvaluationPresenter.getOrderDetail(presenter).getOrderType()) {
            presenter.getView().showCommentTags(OrderEvaluationPresenter.getOrderDetail(presenter), null);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (OrderEvaluationPresenter.getOrderDetail(presenter) != null && 2 != OrderEvaluationPresenter.getOrderDetail(presenter).getOrderType()) {
            Map<String, Object> param = new HashMap<>();
            param.put("orderId", orderId);
            presenter.queryCommentTags(param);
        }
    }
}
