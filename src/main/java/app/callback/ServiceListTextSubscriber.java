/*
 * Forwards the purchase description string, null included, to showDescription on the service list
 * view. Errors are left to the base class.
 */
package app.callback;

import com.galnovex.tmyc.store.presenter.StoreServiceListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 项目购买说明返回
 */
public class ServiceListTextSubscriber extends HttpResultSubscriber<String> {

    /**
     * 表现层接口
     */
    public final StoreServiceListPresenter presenter;

    public ServiceListTextSubscriber(StoreServiceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String bean, String msg) {
        presenter.getView().showDescription(bean);
    }
}
