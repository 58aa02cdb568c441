/*
 * Passes a non-null service detail to the service list view's onServiceDetailLoaded. A null result
 * is dropped silently. Errors get only the base class's handling, since no error method is
 * overridden.
 */
package app.callback;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.galnovex.tmyc.store.presenter.StoreServiceListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 门店项目列表返回
 */
public class ServiceDetailSubscriber extends HttpResultSubscriber<StoreDetailServiceRO> {

    /**
     * 表现层接口
     */
    public final StoreServiceListPresenter presenter;

    public ServiceDetailSubscriber(StoreServiceListPresenter presenter, boolean showLoading, Context context) {
        super(showLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StoreDetailServiceRO bean, String msg) {
        if (bean != null) {
            presenter.getView().onServiceDetailLoaded(bean);
        }
    }
}
