/*
 * Reads a numeric string result for the order detail screen and chooses between showFavorite(true)
 * and refresh. It hides the loading indicator after the base class handles either kind of failure.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderDetailContract;

public class OrderDetailRefreshSubscriber extends HttpResultSubscriber<String> {
    public final OrderDetailPresenter presenter;

    public OrderDetailRefreshSubscriber(OrderDetailPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data, String message) {
        // For "3" the view shows favorite; for null, "0" or "-1" it refreshes. Text that is not a
        // whole number makes Long.parseLong throw NumberFormatException.
        if (null != data && Long.parseLong(data) > 0) {
            presenter.getView().showFavorite(true);
        } else {
            presenter.getView().refresh();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.getView().hideLoading();
    }

    @Override
    public void onErrorCode(Integer code, String msg, String data) {
        super.onErrorCode(code, msg, data);
        presenter.getView().hideLoading();
    }
}
