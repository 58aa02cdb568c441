/*
 * Handles the order-list page request for OrderListFragment, and on success the rows go to
 * executeSuccess. On an error code the default handling runs first. The fragment then shows its
 * empty view only when the failed page is page 1, and refreshing is finished in every error case.
 */
package order.actions;

import com.galnovex.tmyc.order.OrderListFragment;
import com.galnovex.tmyc.order.bean.list.OrderRo;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class OrderListSubscriber extends HttpResultSubscriber<List<OrderRo>> {
    public final OrderListFragment fragment;

    public OrderListSubscriber(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorCode(Integer errorCode, String errorMsg, List<OrderRo> data) {
        super.onErrorCode(errorCode, errorMsg, data);

        int currPage = fragment.currPage;

        if (currPage == 1) {
            fragment.showEmptyView(true);
        }

        fragment.finishRefresh();
    }

    @Override
    public void onSuccess(List<OrderRo> data, String msg) {
        fragment.executeSuccess(data);
    }
}
