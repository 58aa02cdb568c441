package app.callback;

import com.galnovex.tmyc.store.presenter.StoreServicePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.StoreContract;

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
        super.onErrorCode(code, msg, count);
        ((StoreContract.ServiceView) presenter.getView()).onLoadError(code, msg);
    }

    @Override
    public void onSuccess(Long count, String msg) {
        ((StoreContract.ServiceView) presenter.getView()).onCountLoaded(count);
    }
}
