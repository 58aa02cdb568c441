/*
 * Reports the number of stores in a city to the view of the store service presenter, or reports
 * its error code and message.
 */
package app.callback;

import com.galnovex.tmyc.store.presenter.StoreServicePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

/**
 * 城市门店数量返回
 */
public class StoreCountCallback extends HttpResultSubscriber<Long> {

    public final StoreServicePresenter presenter;

    public StoreCountCallback(StoreServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorCode(Integer code, String msg, Long count) {
        // The base subscriber's handling runs before the view is told, so whatever it does for an
        // error code still happens.
        super.onErrorCode(code, msg, count);
        presenter.getView().onLoadError(code, msg);
    }

    @Override
    public void onSuccess(Long count, String msg) {
        presenter.getView().onCountLoaded(count);
    }
}
