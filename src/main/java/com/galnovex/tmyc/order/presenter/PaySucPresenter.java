/*
 * Fetches store details for the payment-success screen: it wraps a store id in
 * RequestStoreDetailRO, flattens the bean with ObjectUtil.obj2HashMapForApi and posts it to
 * storeApi.queryStoreInfo, and PaySucStoreSubscriber handles the reply.
 */
package com.galnovex.tmyc.order.presenter;

import order.contract.StoreInfoContract;

import order.subscriber.PaySucStoreSubscriber;

import store.StoreApi;

import android.content.Context;

import com.galnovex.tmyc.store.data.request.RequestStoreDetailRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.ObjectUtil;

public class PaySucPresenter extends BasePresenter<StoreInfoContract.StoreInfoView> implements StoreInfoContract.StoreInfoModel {
    public StoreApi storeApi = com.evlerel.common.http.RetrofitHelper.getInstance().getServer(StoreApi.class);

    // Static accessor exposing the presenter's view to code outside the presenter.
    public static IBaseView viewAccessorA(PaySucPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void loadStoreDetail(Context context, Long storeId) {
        RequestStoreDetailRO data = new RequestStoreDetailRO();
        // The storeId argument fills the bean's nczStoreId property, and that property is what the
        // flattened map carries to the store query.
        data.setNczStoreId(storeId);
        addSubscription(storeApi.queryStoreInfo(ObjectUtil.obj2HashMapForApi(data)), new PaySucStoreSubscriber(this, true, context));
    }
}
