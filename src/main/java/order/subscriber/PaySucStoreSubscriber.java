/*
 * Hands the store info response to the presenter's view through showStoreInfo.
 */
package order.subscriber;

import android.content.Context;

import com.galnovex.tmyc.order.presenter.PaySucPresenter;
import com.galnovex.tmyc.store.data.bean.StoreInfoRO;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.StoreInfoContract;

/**
 * 支付成功获取门店信息Subscriber
 */
public class PaySucStoreSubscriber extends HttpResultSubscriber<StoreInfoRO> {

    public final PaySucPresenter presenter;


    public PaySucStoreSubscriber(PaySucPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StoreInfoRO data, String message) {
        // A null body is dropped silently and the view stays unchanged; failures get only the base
        // class handling.
        if (null != data) {
            presenter.getView().showStoreInfo(data);
        }
    }
}
