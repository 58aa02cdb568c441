/*
 * Presenter that loads service categories and store counts through one ServiceApi created in the
 * constructor.
 */
package com.galnovex.tmyc.store.presenter;

import contract.StoreContract;

import util.MapUtil;

import store.ServiceApi;

import app.callback.ServiceCategorySubscriber;
import app.callback.StoreCountCallback;

import com.galnovex.tmyc.store.data.request.RequestStoreCountRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

public class StoreServicePresenter extends BasePresenter<StoreContract.ServiceView> {

    public ServiceApi serviceApi;

    public StoreServicePresenter() {
        this.serviceApi = RetrofitHelper.getInstance().getServer(ServiceApi.class);
    }

    public void loadServiceList(boolean isChannelSelect) {
        // Categories are requested with an empty map; isChannelSelect and the inherited context
        // are forwarded to ServiceCategorySubscriber.
        addSubscription(serviceApi.queryServiceCategories(
                MapUtil.newHashMap()),
                new ServiceCategorySubscriber(this, isChannelSelect, context));
    }

    public void loadStoreCount(RequestStoreCountRO object) {
        // The count request is converted with ObjectUtil.obj2HashMapForApi, and StoreCountCallback
        // receives the result.
        addSubscription(serviceApi.queryStoreCount(
                ObjectUtil.obj2HashMapForApi(object)),
                new StoreCountCallback(this));
    }
}
